/*
 * Shows one syllabus topic's title together with its books and links, and lets admins open an
 * editor for it. On creation it reads the user, course, role and cached syllabus from
 * CurrentStateUtil. It finds the topic by the id passed in the intent, then requests book and link
 * details for the topic's id lists through two view models. Results are turned into BookItem and
 * LinkItem entries in one ReadingObject, which is stored back in CurrentStateUtil and feeds two
 * RecyclerView adapters. The editor is started with request code 14, and its result code decides
 * the next step: 14 or 11 refresh the topic, title and reading lists, while 15 removes the topic
 * from the cached syllabus and finishes with 15.
 */
package com.evneto.acadly.android.syllabus_page_module.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.syllabus_page_module.adapters.TopicBooksAdapter;
import com.evneto.acadly.android.syllabus_page_module.adapters.TopicLinksAdapter;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.BookItem;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.book_models.book_details_models.GetBookResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.link_details_models.GetLinkResponseObject;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.syllabus_page_module.view_models.BookViewModel;
import com.evneto.acadly.android.syllabus_page_module.view_models.LinkViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TopicModels.ReadingObject;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.google.gson.Gson;

import java.util.List;

/**
 * Screen state is filled in stages by onCreate, the fetch callbacks and onActivityResult, so most
 * fields stay null until their stage has run.
 */
public class TopicDetailsActivity extends BaseActivity {
    private Context context;
    private String topicId;
    private String courseId;
    private Toolbar toolbar;
    private TextView titleView;
    private LinearLayout linkLayout;
    private LinearLayout bookLayout;
    private ImageView editButton;
    private RecyclerView booksRecyclerView;
    private RecyclerView.LayoutManager booksLayoutManager;
    private TopicBooksAdapter topicBooksAdapter;
    private RecyclerView linksRecyclerView;
    private RecyclerView.LayoutManager linksLayoutManager;
    private TopicLinksAdapter topicLinksAdapter;
    private UserMainData userData;
    private User_Type userType;
    private TextView blankLinkLabel;
    private TextView blankBookLabel;
    private BookViewModel bookViewModel;
    private LinkViewModel linkViewModel;
    /**
     * Stays null when the intent has no extras or the id is not found in the cached syllabus;
     * showTitle and fetchDetails then do nothing.
     */
    private Topic topic;
    /**
     * Fetched books and links are appended into its books.details and links.details lists, and
     * this instance is what gets published to CurrentStateUtil.
     */
    private ReadingObject readingObject = new ReadingObject();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the shared bundle flag is set, the flag is copied into the inherited isDestroyed
        // field and the activity finishes without building its layout.
        if(CurrentStateUtil.getIsBundleStance()){
            isDestroyed = CurrentStateUtil.getIsBundleStance();
            finish();
        } else {
            setContentView(R.layout.activity_topic_details);
            context = this;
            // initViews runs before loadTopicFromIntent, so both adapters are built while topic is
            // still null. setData must run before fetchDetails and setupEditButton, because those
            // read userData, courseId, userType and the view models it sets.
            initViews();
            setData();
            loadTopicFromIntent();
            showTitle();
            fetchDetails();
            setupEditButton();
        }
    }

    /**
     * The id is read only when extras exist; a missing key leaves topicId null, and
     * findTopicInSyllabus then returns null.
     */
    private void loadTopicFromIntent() {
        if(getIntent().getExtras()!=null) {
            topicId = getIntent().getStringExtra("topicIdIntentKey");
            topic = findTopicInSyllabus();
        } else {
            Toast.makeText(context,getString(R.string.topic_details_page_invalid_topic),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Empties the destination list and appends every source element in order, so the destination
     * list object stays the same while its entries become the source's items.
     */
    private void copyBooks(List<BookItem> dst_books, List<BookItem> src_books){
        dst_books.clear(); 
        for(BookItem bookItem:src_books){
            dst_books.add(bookItem);
        }
    }
    
    /**
     * Same clear-then-append as copyBooks, for link items.
     */
    private void copyLinks(List<LinkItem> dst_links, List<LinkItem> src_links){
        dst_links.clear();
        for(LinkItem linkItem:src_links){
            dst_links.add(linkItem);
        }
    }

    /**
     * With a null or empty id list, no request is made and only the blank-books label is shown.
     * Otherwise the loader is dismissed on each emission. Status 200 with a body fills the list;
     * any other response goes to AppUtil.showError; a null wrapper or response shows the
     * network-issue toast.
     */
    private void fetchBooks(String token){
        if(topic.details.books!=null && topic.details.books.size() > 0) {
            showLoader(R.string.loader_msg_fetching_data);
            GetBookRequestObject getBookRequestObject = new GetBookRequestObject();
            getBookRequestObject.bookIds = topic.details.books;
            bookViewModel.getBooksListData(getBookRequestObject)
                    .observe(this, new Observer<NetworkDataWrapper<GetBookResponseObject>>() {
                        @Override
                        public void onChanged(NetworkDataWrapper<GetBookResponseObject> getBooksDataNetworkDataWrapper) {
                            dismissLoader();
                            if (getBooksDataNetworkDataWrapper != null && getBooksDataNetworkDataWrapper.getResponse() != null) {
                                if (getBooksDataNetworkDataWrapper.getStatusCode() == 200 && getBooksDataNetworkDataWrapper.getResponse().body() != null) {
                                    GetBookResponseObject getBookResponseObject = getBooksDataNetworkDataWrapper.getResponse().body();
                                    addBookItems(getBookResponseObject);
                                } else {
                                    AppUtil.showError(context, getBooksDataNetworkDataWrapper.getResponse());
                                }
                            } else {
                                showErrorToast(getResources().getString(R.string.sorry_network_issues));
                            }
                        }
                    });
        } else {
            blankBookLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the same flow as fetchBooks, using the topic's link ids, the link view model and the
     * blank-links label. Both fetches may be in flight at once, each showing and dismissing the
     * loader.
     */
    private void fetchLinks(String token){
        if(topic.details.links!=null && topic.details.links.size() > 0) {
            showLoader(R.string.loader_msg_fetching_data);
            GetLinkRequestObject getLinkRequestObject = new GetLinkRequestObject();
            getLinkRequestObject.linkIds = topic.details.links;
            linkViewModel.getLinksListData(getLinkRequestObject)
                    .observe(this, new Observer<NetworkDataWrapper<GetLinkResponseObject>>() {
                        @Override
                        public void onChanged(NetworkDataWrapper<GetLinkResponseObject> getLinkResponseObjectNetworkDataWrapper) {
                            dismissLoader();
                            if (getLinkResponseObjectNetworkDataWrapper != null && getLinkResponseObjectNetworkDataWrapper.getResponse() != null) {
                                if(getLinkResponseObjectNetworkDataWrapper.getStatusCode() == 200 && getLinkResponseObjectNetworkDataWrapper.getResponse().body() != null){
                                    GetLinkResponseObject getLinkResponseObject = getLinkResponseObjectNetworkDataWrapper.getResponse().body();
                                    addLinkItems(getLinkResponseObject);
                                }  else {
                                    AppUtil.showError(context,getLinkResponseObjectNetworkDataWrapper.getResponse());
                                }
                            } else {
                                showErrorToast(getResources().getString(R.string.sorry_network_issues));
                            }
                        }
                    });
        } else {
            blankLinkLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The reading object is published before any request, so shared state holds this instance
     * while results are still loading. A null topic or null details returns quietly; a missing
     * token, university slug or course id shows an error toast instead.
     */
    private void fetchDetails() {
        CurrentStateUtil.putCurrentReadingObject(readingObject);
        if(topic != null && topic.details != null) {
            String token = userData.token;
            if(token != null && userData.univSlug != null && courseId != null){
                // The stored token is turned into a bearer token by the base class before both
                // fetches receive it.
                token = generateBearerToken(token);
                fetchBooks(token);
                fetchLinks(token);
            } else {
                showErrorToast(getString(R.string.error_server_req_invalid_req_error));
            }
        }
    }

    /**
     * The title is set only when topic, details and title are all present; otherwise the layout's
     * own text stays.
     */
    private void showTitle() {
        if(topic != null) {
            if (topic.details != null) {
                if (topic.details.title != null) {
                    titleView.setText(topic.details.title);
                }
            }
        }
    }

    /**
     * Linear search of the cached syllabus that returns the first topic whose id equals topicId.
     * Entries with a null id are skipped, and no match gives null.
     */
    private Topic findTopicInSyllabus(){
        if(topicId == null){
            return null;
        }
        List<Topic> topics = CurrentStateUtil.getCurrentSyllabus();
        if(topics != null) {
            for (Topic t : topics) {
                if(t.topicId != null){
                    if (t.topicId.equals(topicId)) {
                        return t;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The index counts every entry, including null ones, so it matches list positions. For
     * example, with [null, A, B] and B's id, index goes 0, 1, 2 and 2 is returned; no match gives
     * -1.
     */
    private int indexOfTopic(String topicId){
        List<Topic> topics = CurrentStateUtil.getCurrentSyllabus();
        int index = 0;
        for (Topic t : topics) {
            if(t != null) {
                if (t.topicId != null) {
                    if (t.topicId.equals(topicId)) {
                        return index;
                    }
                }
            }
            ++index;
        }
        return -1;
    }

    private void initViews() {
        // The Gson instance set here is what onActivityResult uses to parse the edited topic and
        // reading object.
        gson = new Gson();
        toolbar = findViewById(R.id.toolbar);
        setBackButton(toolbar);
        titleView = findViewById(R.id.tvTopicTitle);
        linkLayout = findViewById(R.id.llLinkView);
        bookLayout = findViewById(R.id.llBookView);
        editButton = findViewById(R.id.ivEditTopic);
        booksRecyclerView = findViewById(R.id.rvBooks);
        blankLinkLabel = findViewById(R.id.lblBlankLink);
        blankBookLabel = findViewById(R.id.lblBlankBook);
        booksLayoutManager = new LinearLayoutManager(this);
        booksRecyclerView.setLayoutManager(booksLayoutManager);
        topicBooksAdapter = new TopicBooksAdapter(this, topic);
        booksRecyclerView.setAdapter(topicBooksAdapter);
        linksRecyclerView = findViewById(R.id.rvLinks);
        linksLayoutManager = new LinearLayoutManager(this);
        linksRecyclerView.setLayoutManager(linksLayoutManager);
        topicLinksAdapter = new TopicLinksAdapter(this, topic);
        linksRecyclerView.setAdapter(topicLinksAdapter);

    }

    /**
     * Each response book becomes a BookItem that is appended to the shared reading object.
     * recommended starts as an empty string and is replaced by the response's value only when the
     * book has details. An empty or null book list leaves the layout, label and adapter untouched.
     */
    private void addBookItems(GetBookResponseObject getBooksDataResponseObject){
        if(getBooksDataResponseObject != null) {
            if (getBooksDataResponseObject.books != null && getBooksDataResponseObject.books.size() > 0) {
                for (GetBookObject o : getBooksDataResponseObject.books) {
                    BookItem bookItem = new BookItem();
                    bookItem._id = o._id;
                    bookItem.recommended = "";
                    if (o.details != null) {
                        bookItem.author = o.details.author;
                        bookItem.isbn = o.details.isbn;
                        bookItem.title = o.details.title;
                        bookItem.recommended = o.recommended;
                    }
                    readingObject.books.details.add(bookItem);
                }
                // The object is re-published after appending so shared state reflects the new
                // books, then the section is shown and the adapter gets the list.
                CurrentStateUtil.putCurrentReadingObject(readingObject);
                bookLayout.setVisibility(View.VISIBLE);
                if(readingObject.books != null && readingObject.books.details != null && readingObject.books.details.size()>0) {
                    blankBookLabel.setVisibility(View.GONE);
                } else {
                    blankBookLabel.setVisibility(View.VISIBLE);
                }
                topicBooksAdapter.swap(readingObject.books.details);
            }
        }
    }

    /**
     * Same mapping as addBookItems for links: id always, and title and url only when details
     * exist, appended and then published, shown and swapped into the adapter.
     */
    private void addLinkItems(GetLinkResponseObject getLinksDataResponseObject) {
        if(getLinksDataResponseObject != null){
            if(getLinksDataResponseObject.links != null && getLinksDataResponseObject.links.size() > 0){
                for(GetLinkObject o : getLinksDataResponseObject.links){
                    LinkItem linkItem = new LinkItem();
                    linkItem._id = o._id;
                    if(o.details != null){
                        linkItem.title = o.details.title;
                        linkItem.url = o.details.url;
                    }
                    readingObject.links.details.add(linkItem);
                }
                CurrentStateUtil.putCurrentReadingObject(readingObject);
                linkLayout.setVisibility(View.VISIBLE);
                if(readingObject.links != null && readingObject.links.details != null && readingObject.links.details.size()>0) {
                    blankLinkLabel.setVisibility(View.GONE);
                } else {
                    blankLinkLabel.setVisibility(View.VISIBLE);
                }
                topicLinksAdapter.swap(readingObject.links.details);
            }
        }
    }

    /**
     * The button is hidden for archived courses, where the flag equals "1", and for any non-admin
     * role. For admins, a click sends the topic's id, type and parent id in the bundle and waits
     * for the result under request code 14.
     */
    private void setupEditButton() {
        if (!CurrentStateUtil.getIsArchiveCourse().equals("1")) {
            if (userType.equals(User_Type.Admin)) {
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // topic is read when the click happens, so the editor gets whichever topic
                        // onActivityResult last assigned.
                        Intent intent = new Intent(context, EditTopicDetails.class);
                        Bundle bundleToPass = new Bundle();
                        bundleToPass.putString("topicIdIntentKey", topic.topicId);
                        bundleToPass.putString("topicItemTypeIntentKey", topic.type);
                        bundleToPass.putString("topicParentIdIntentKey", topic.parentId);
                        intent.putExtra("edittipicbundleextra", bundleToPass);
                        startActivityForResult(intent, 14);
                    }
                });
            } else {
                editButton.setVisibility(View.GONE);
            }
        } else {
            editButton.setVisibility(View.GONE);
        }
    }

    /**
     * User data, course id and role come from CurrentStateUtil; both view models are scoped to
     * this activity and need init before their list calls.
     */
    private void setData() {
        userData = CurrentStateUtil.getCurrentUserMainData();
        courseId = CurrentStateUtil.getCurrentCourseId();
        userType = CurrentStateUtil.getCurrentUserRole();
        bookViewModel = new ViewModelProvider(this).get(BookViewModel.class);
        bookViewModel.init();
        linkViewModel = new ViewModelProvider(this).get(LinkViewModel.class);
        linkViewModel.init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 14 from the edit screen is handled; the result code selects an update
        // (14 or 11) or a deletion (15).
        if (requestCode == 14) {
            String topicObjectStr;
            String readingObjectStr;
            if (resultCode == 14) {
                topicObjectStr = data.getStringExtra("topicObjectStringINtentkey");
                // The edited topic comes back as JSON and is written into the cached syllabus at
                // the position of its own topicId, before the topicId field is refreshed from the
                // extras.
                topic = gson.fromJson(topicObjectStr, Topic.class);
                setTopicInCurrentSyllabus();
                topicId = data.getStringExtra("topicIdIntentKey");
                titleView.setText(topic.details.title);
                // This reads the reading object held in CurrentStateUtil; its books and links are
                // copied into this activity's existing lists, so the object published earlier
                // keeps its identity.
                ReadingObject readingObject = CurrentStateUtil.getCurrentReadingObject();
                copyBooks(this.readingObject.books.details,readingObject.books.details);
                copyLinks(this.readingObject.links.details,readingObject.links.details);
                if(this.readingObject.books != null && this.readingObject.books.details != null && this.readingObject.books.details.size()>0) {
                    blankBookLabel.setVisibility(View.GONE);
                } else {
                    blankBookLabel.setVisibility(View.VISIBLE);
                }
                topicBooksAdapter.swap(this.readingObject.books.details);
                if(this.readingObject.links != null && this.readingObject.links.details != null && this.readingObject.links.details.size()>0) {
                    blankLinkLabel.setVisibility(View.GONE);
                } else {
                    blankLinkLabel.setVisibility(View.VISIBLE);
                }
                topicLinksAdapter.swap(this.readingObject.links.details);
            } else if (resultCode == 15) {
                // This local topicId is read from the result intent and hides the field of the
                // same name within this branch.
                String topicId = data.getStringExtra("topicIdIntentKey");
                List<Topic> topics = CurrentStateUtil.getCurrentSyllabus();
                int ids = -1;
                for (int i = 0; i < topics.size(); i++) {
                    if (topics.get(i).topicId != null) {
                        if (topics.get(i).topicId.equals(topicId)) {
                            ids = i;
                            break;
                        }
                    }
                }
                if (ids != -1) {
                    Topic listTopic = topics.get(ids);
                    // Deleting a top-level topic also deletes the entries that follow it until the
                    // next "topic" or "AddNewTopic". For example, [T1, S1, S2, T2] becomes [T2]
                    // when T1 is deleted. The loop depends on such an entry coming after the
                    // removed block.
                    if (listTopic.type.equals("topic")) {
                        // Remove the topic together with the sub-topics that follow it
                        topics.remove(ids);
                        while (true) {
                            if (topics.get(ids).type.equals("topic") || topics.get(ids).type.equals("AddNewTopic")) {
                                break;
                            }
                            topics.remove(ids);
                        }
                    } else if (listTopic.type.equals("subTopic")) {
                        // A subtopic has no children, so only its own entry is removed.
                        topics.remove(ids);
                    }
                }
                CurrentStateUtil.putCurrentSyllabus(topics);
                // Result 15 is passed up so the caller knows the topic was deleted, and this
                // screen closes because its topic no longer exists.
                setResult(15);
                finish();
            } else if(resultCode == 11) {
                // Unlike result 14, both the topic and the reading object arrive as JSON. The
                // readingObject field is replaced by a new instance that is published and then
                // handed to both adapters.
                topicObjectStr = data.getStringExtra("topicObjectStringINtentkey");
                topic = gson.fromJson(topicObjectStr,Topic.class);
                setTopicInCurrentSyllabus();
                readingObjectStr = data.getStringExtra("readingObjectStringINtentkey");
                readingObject = gson.fromJson(readingObjectStr, ReadingObject.class);
                CurrentStateUtil.putCurrentReadingObject(readingObject);
                titleView.setText(topic.details.title);
                if(readingObject.books != null && readingObject.books.details != null && readingObject.books.details.size()>0) {
                    blankBookLabel.setVisibility(View.GONE);
                } else {
                    blankBookLabel.setVisibility(View.VISIBLE);
                }
                topicBooksAdapter.swap(readingObject.books.details);
                if(readingObject.links != null && readingObject.links.details != null && readingObject.links.details.size()>0) {
                    blankLinkLabel.setVisibility(View.GONE);
                } else {
                    blankLinkLabel.setVisibility(View.VISIBLE);
                }
                topicLinksAdapter.swap(readingObject.links.details);
            }
        }
    }

    /**
     * Finishes directly instead of calling super, so the caller gets whatever result was set
     * earlier, if any.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Replaces the cached syllabus entry whose id equals topic.topicId and writes the list back;
     * when there is no match, the syllabus is left unchanged.
     */
    public void setTopicInCurrentSyllabus() {
        int index = indexOfTopic(topic.topicId);
        if (index != -1) {
            List<Topic> topics = CurrentStateUtil.getCurrentSyllabus();
            topics.set(index, topic);
            CurrentStateUtil.putCurrentSyllabus(topics);
        }
    }
}

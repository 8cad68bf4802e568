/*
 * Lets the user edit a course's info page: it shows the course's books, links and info files from
 * the local Realm database in three lists, and lets the user add or remove entries. Each list is
 * rebuilt from a Realm query on the current course id at setup, on restart and after each local
 * change. An upload goes through FileUploaderDialogFragment, the system content chooser and
 * onActivityResult, then a server confirmation before the file row is written to Realm. Removals
 * post requests through the view models and delete the Realm row only after a 200 response.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoBookRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoFileRealm;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm;
import com.evneto.acadly.android.course_info_page_module.adapters.CourseInfoLinksAdapter;
import com.evneto.acadly.android.course_info_page_module.adapters.EditBooksAdapter;
import com.evneto.acadly.android.course_info_page_module.adapters.FilesAdapter;
import com.evneto.acadly.android.course_info_page_module.models.request_models.CourseInfoRemoveFileRequestModel;
import com.evneto.acadly.android.course_info_page_module.view_models.CourseInfoViewModel;
import com.evneto.acadly.android.fragments.bottom_sheets.global.WarningDialogFragment;
import com.evneto.acadly.android.landing_page_module.db_models.CourseDataRealm;
import com.evneto.acadly.android.network.NetworkDataWrapper;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.dialogs.FileUploaderDialogFragment;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.syllabus_page_module.activities.EditLinkDetails;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.remove_link_models.RemoveLinkRequestObject;
import com.evneto.acadly.android.syllabus_page_module.view_models.LinkViewModel;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttachmentModels.FileAttachmentResponseModel;
import com.evneto.acadly.models.FileObjectsUpDown.FileUploadLinkRequest;
import com.evneto.acadly.models.SuccessResponseObject;
import com.evneto.acadly.models.saved_models.UserMainData;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements WarningDialogCallBack so the warning dialog shown by sendLinkRemoveRequest can call
 * back into globalWarningDialogOnContinuePressed.
 */
public class EditCourseBook extends BaseActivity implements AcadlyInterfaces.WarningDialogCallBack {
    private LinearLayout addBookLayout,addLinkLayout,addFileLayout;
    private RecyclerView booksRecyclerView,linksRecyclerView,filesRecyclerView;
    private EditBooksAdapter booksAdapter;
    private CourseInfoLinksAdapter linksAdapter;
    private FilesAdapter filesAdapter;
    private CourseDataRealm courseData;
    /**
     * linkId holds the link waiting for confirmation between sendLinkRemoveRequest and removeLink.
     * courseId is filled in setData.
     */
    private String linkId,courseId;
    private UserMainData userData;
    private Toolbar toolbar;
    /**
     * Opened in onCreate and opened again in onRestart because onStop closes it. Every load and
     * transaction here uses this instance, so it must be open whenever they run.
     */
    private Realm realm;
    private Context context;
    /**
     * Request code for the add-book screen. onActivityResult has no branch for it, so a new book
     * shows up through the reload in onRestart.
     */
    private static final int REQUEST_CODE_ADD_BOOK=119;
    /**
     * Request code for the content chooser, and the only request code that onActivityResult acts
     * on.
     */
    private static final int REQ_CODE_SELECT_COURSE_INFO_FILE=129;
    /**
     * inputType given to the warning dialog, and checked in globalWarningDialogOnContinuePressed
     * to pick out a link-removal confirmation.
     */
    private static final int COURSE_INFO_LINK_REMOVE=3;
    /**
     * Static, so every instance shares one value and other classes can read it. Reset to false in
     * each onCreate that gets past the bundle check.
     */
    public static boolean isBookChanged=false;
    private LinkViewModel linkViewModel;
    private CourseInfoViewModel courseInfoViewModel;
    private RecyclerView.LayoutManager bookLayoutManager,linksLayoutManager,filesLayoutManager;
    /**
     * Set while the upload dialog is showing and cleared in its onDismiss callback.
     * onActivityResult hands the chosen path to it, so it must still be set when the chooser
     * returns.
     */
    private FileUploaderDialogFragment fileUploaderDialog;
    private File pendingFile=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When CurrentStateUtil reports the bundle state, the activity marks itself destroyed and
        // finishes without a layout, so no view, Realm instance or list is created.
        if(CurrentStateUtil.getIsBundleStance()){
            this.isDestroyed=CurrentStateUtil.getIsBundleStance();
            finish();
        }
        else{    setContentView(R.layout.activity_edit_course_book);
            context=this;
            // Opened before initViews and setData because setData and the load methods query it.
            realm=Realm.getDefaultInstance();;
            isBookChanged=false;
            initViews();
            // Runs after initViews because its load calls swap data into the adapters that
            // initViews creates.
            setData();
            setClickListeners();
            setToolbar(toolbar, true, -1);
        }
    }

    @Override
    protected void onRestart() {
        // Assigned before the reloads because onStop closed the previous instance. The reloads
        // pick up rows written by screens opened from here, such as the book and link editors.
        realm=Realm.getDefaultInstance();
        super.onRestart();

        loadBooks();
        loadLinks();
        loadFiles();

    }

    @Override
    protected void onStop() {
        // Any exception from close is printed and stopping continues. This includes the case where
        // realm was never assigned because onCreate finished early.
        try{
            realm.close();
        }catch (Exception e){
            e.printStackTrace();}

        super.onStop();
    }

    private void initViews(){
        booksRecyclerView=findViewById(R.id.rvEditBooks);
        linksRecyclerView=findViewById(R.id.rvEditLinks);
        filesRecyclerView=findViewById(R.id.rvEditFiles);
        addBookLayout=findViewById(R.id.llAddNewBook);
        addFileLayout=findViewById(R.id.llAddNewFile);
        addLinkLayout=findViewById(R.id.llAddNewLink);

        bookLayoutManager=new LinearLayoutManager(this);
        booksRecyclerView.setLayoutManager(bookLayoutManager);
        booksAdapter=new EditBooksAdapter(this);
        booksRecyclerView.setAdapter(booksAdapter);

        linksLayoutManager=new LinearLayoutManager(this);
        linksRecyclerView.setLayoutManager(linksLayoutManager);
        linksAdapter=new CourseInfoLinksAdapter(this,true);
        linksRecyclerView.setAdapter(linksAdapter);

        filesLayoutManager=new LinearLayoutManager(this);
        filesRecyclerView.setLayoutManager(filesLayoutManager);
        filesAdapter=new FilesAdapter(context,null,true);
        filesRecyclerView.setAdapter(filesAdapter);
        toolbar=findViewById(R.id.toolbar);
    }

    private void setData(){
        // The user, course id and course record are read once. userData supplies the token and
        // university slug for the upload dialog.
        userData= CurrentStateUtil.getCurrentUserMainData();
        courseId=CurrentStateUtil.getCurrentCourseId();
        courseData=realm.where(CourseDataRealm.class).equalTo("_id",CurrentStateUtil.getCurrentCourseId()).findFirst();
        // Both view models come from a ViewModelProvider scoped to this activity, and each needs
        // init before its request methods are used.
        linkViewModel=new ViewModelProvider(this).get(LinkViewModel.class);
        linkViewModel.init();
        courseInfoViewModel=new ViewModelProvider(this).get(CourseInfoViewModel.class);
        courseInfoViewModel.init();
        loadBooks();
        loadLinks();
        loadFiles();
    }

    private void loadBooks(){
        // Copies the query results into a new ArrayList, so each load hands the adapter a fresh
        // List. Here that is every book whose courseId is the current course.
        List<CourseInfoBookRealm> tempList=new ArrayList<>();
        tempList.addAll(realm.where(CourseInfoBookRealm.class).equalTo("courseId",CurrentStateUtil.getCurrentCourseId()).findAll());
        booksAdapter.swap(tempList);
    }

    private void loadFiles(){
        List<CourseInfoFileRealm> tempList=new ArrayList<>();
        // Only rows with fileStatus infoFiles are shown. The upload dialog is given the same value
        // and saveUploadedFile writes it, so files uploaded here appear after the reload.
        tempList.addAll(realm.where(CourseInfoFileRealm.class).equalTo("courseId",CurrentStateUtil.getCurrentCourseId())
                .equalTo("fileStatus","infoFiles").findAll());
        filesAdapter.swap(tempList);
    }

    private void loadLinks(){
        List<CourseInfoLinkRealm> tempList=new ArrayList<>();
        tempList.addAll(realm.where(CourseInfoLinkRealm.class).equalTo("courseId",CurrentStateUtil.getCurrentCourseId()).findAll());
        linksAdapter.swap(tempList);
    }

    private void setClickListeners(){
        addBookLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(context,CourseInfoEditBookDetails.class);
                startActivityForResult(i,REQUEST_CODE_ADD_BOOK);
            }
        });

        addLinkLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without a result. The extras mark the link as belonging to the course,
                // and the new link appears through the reload in onRestart.
                Intent i=new Intent(context, EditLinkDetails.class);
                i.putExtra("isLinkFromCourse",true);
                i.putExtra("linkParent","course");
                startActivity(i);
            }
        });

        addFileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFileUploadDialog();
            }
        });

    }

    private void showFileUploadDialog(){
        // Builds the upload dialog. onChooseClicked opens the chooser, onActivityResult passes the
        // picked path back with fileSelected, and onFileUploaded receives the upload result, which
        // confirmFileUpload then sends to the server.
        fileUploaderDialog=FileUploaderDialogFragment.Builder.newInstance()
                .setAuthorization(generateBearerToken(userData.token))
                .setUnivSlug(userData.univSlug)
                .setCourseCode(CurrentStateUtil.getCurrentCourseCode())
                .setFileType(0)
                .setRichContextType("infoFiles")
                .setActionListener(new FileUploaderDialogFragment.ActionListener() {
                    @Override
                    public void onChooseClicked() {
                        // If no app can handle the chooser, ActivityNotFoundException is caught
                        // and nothing else happens, so the dialog stays open.
                        Intent intent=Intent.createChooser(AppUtil.createGetContentIntent(),getString(R.string.upload_file_using));
                        try {
                        //noinspection deprecation
                        startActivityForResult(intent, REQ_CODE_SELECT_COURSE_INFO_FILE);
                        } catch (ActivityNotFoundException ignored) { }
                    }

                    @Override
                    public void onFileUploaded(Object object) {
                        // Only the file name is taken from the dialog's path. This local
                        // pendingFile is separate from the field of the same name.
                        File pendingFile=new File(fileUploaderDialog.getFilePath());
                        FileAttachmentResponseModel fileAttachmentResponseModel=(FileAttachmentResponseModel)object;
                        confirmFileUpload(pendingFile.getName(),fileAttachmentResponseModel);
                        // The dialog is dismissed after confirmFileUpload has started its request,
                        // so the loader and the observer report success or failure, not the
                        // dialog.
                        fileUploaderDialog.dismiss();
                    }

                    @Override
                    public void onError(String errorMessage) {
                        Toast.makeText(context,errorMessage,Toast.LENGTH_SHORT).show();
                        fileUploaderDialog.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                        fileUploaderDialog=null;

                    }
                })
                .build();
        // Not cancelable, so the dialog closes only through its own dismiss calls, such as those
        // after an upload or an error.
        fileUploaderDialog.setCancelable(false);
        fileUploaderDialog.show(getSupportFragmentManager(),FileUploaderDialogFragment.class.getSimpleName());
    }

    /**
     * Splits the original name into a base name and an extension with AppUtil, pairs them with the
     * name the upload returned, and posts the confirmation while the loader shows.
     */
    private void confirmFileUpload(String originalName, FileAttachmentResponseModel fileAttachmentResponseModel) {
        showLoader();
        FileUploadLinkRequest request=new FileUploadLinkRequest();
        request.originalFileName= AppUtil.getNameByFilename(originalName);
        request.generatedFileName=fileAttachmentResponseModel.name;;
        request.fileType= AppUtil.getExtensionByFilename(originalName);
        courseInfoViewModel.confirmCourseInfoFileUpload(request).observe(EditCourseBook.this,new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                handleResponse(networkDataWrapper);
            }

            void handleResponse(NetworkDataWrapper data){
                dismissLoader();
                // There are three outcomes. A 200 with a body saves the file locally, any other
                // response goes to AppUtil.showError, and a null wrapper or response shows the
                // network-issue toast.
                if(data!=null&&data.getResponse()!=null){
                    if(data.getStatusCode()==200&&data.getResponse().body()!=null){
                        SuccessResponseObject result=(SuccessResponseObject)data.getResponse().body();
                        saveUploadedFile(originalName,fileAttachmentResponseModel,result);
                    }
                    else{
                        AppUtil.showError(context,data.getResponse());
                    }
                }
                else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    private void saveUploadedFile(final String originalName, final FileAttachmentResponseModel fileAttachmentResponseModel, final SuccessResponseObject result){
        // Writes an unmanaged CourseInfoFileRealm with the _id the server returned and fileStatus
        // infoFiles. copyToRealmOrUpdate overwrites an existing row with the same primary key
        // instead of adding a second one.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                CourseInfoFileRealm courseInfoFileRealm=new CourseInfoFileRealm();
                courseInfoFileRealm.realmSet$courseId(CurrentStateUtil.getCurrentCourseId());
                courseInfoFileRealm.realmSet$fileStatus("infoFiles");
                courseInfoFileRealm.realmSet$_id(result._id);
                courseInfoFileRealm.realmSet$name(fileAttachmentResponseModel.name);
                courseInfoFileRealm.realmSet$originalName(AppUtil.getNameByFilename(originalName));
                courseInfoFileRealm.realmSet$fileType(AppUtil.getExtensionByFilename(originalName));
                realm.copyToRealmOrUpdate(courseInfoFileRealm);
            }
        });
        // The reload runs after the transaction has committed, so the new row is in the query
        // result.
        loadFiles();
    }

    @Override
    public void onBackPressed()
    {
        // RESULT_OK is set on every back press, whether or not anything changed here, before super
        // finishes the activity.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful chooser result is handled. Cancelled results and other request codes
        // fall through with no message.
        if (resultCode == RESULT_OK) {
            if(requestCode==REQ_CODE_SELECT_COURSE_INFO_FILE){
                if(data!=null&&data.getData()!=null) {
                    try {
                        File selectedFile = new File(AppUtil.getFilePath(context,data.getData(),"docs"));
                        if(Utils.isFileValid(selectedFile)) {
                            // The size is passed in whole kilobytes, truncated by integer
                            // division. A 3,145,728-byte file becomes 3072, which is checked
                            // against the limit 25.
                            if (SortingTypeQuestionUtils.isFileSizeLessthan(selectedFile.length()/1024, 25)){
                                // Stops with the given message if the dialog reference is null,
                                // for example after its onDismiss callback has run before the
                                // chooser returned.
                                SortingTypeQuestionUtils.abortIfNull(fileUploaderDialog, "Can't reach here without having imageChooseDialog initialized before");
                                fileUploaderDialog.fileSelected(selectedFile.getAbsolutePath());
                            }else
                                showErrorSnackbar(getResources().getString(R.string.max_file_size_limit_msg,25));
                        }else
                            showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                    }catch (Exception e){
                        // Any exception from path resolution or from the file checks ends in the
                        // same cannot-read message.
                        showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));
                    }
                }else
                    showErrorSnackbar(getResources().getString(R.string.cant_read_file_msg));

            }
        }
    }

    public void performRemoveFile200Ops(final String fileId){
        // Precondition: a local row with this id exists. Only the first match is deleted inside
        // the transaction, and then the file list is reloaded.
        RealmResults<CourseInfoFileRealm> removeList=realm.where(CourseInfoFileRealm.class).equalTo("_id",fileId).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                removeList.deleteFromRealm(0);
            }
        });

        loadFiles();
    }

    public void removeCourseLink200Ops(final String linkId){
        // Same pattern as performRemoveFile200Ops, applied to links: the first row matching linkId
        // is deleted, then the link list is rebuilt.
        final RealmResults<CourseInfoLinkRealm> removeList=realm.where(CourseInfoLinkRealm.class).equalTo("_id",linkId).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                removeList.deleteFromRealm(0);
            }
        });

        loadLinks();

    }

    private void removeLink(){
        // linkId is set only by sendLinkRemoveRequest. If it is missing, an error toast is shown
        // and no request is sent.
        if(linkId==null){
            showErrorToast(getString(R.string.link_id_null_error_message));
            return;
        }
        // Copied into a final local so the callback deletes the link this request was for, even if
        // a later removal overwrites linkId before the response arrives.
        final String removedLinkId=linkId;
        RemoveLinkRequestObject removeLinkRequestObject=new RemoveLinkRequestObject();
        removeLinkRequestObject.linkId=removedLinkId;
        linkViewModel.postRemoveLinkRequest(removeLinkRequestObject).observe(EditCourseBook.this,new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                handleResponse(networkDataWrapper);
            }

            void handleResponse(NetworkDataWrapper data){
                dismissLoader();
                if(data!=null&&data.getResponse()!=null){
                    // A 200 with a body removes the local row. Other responses go to
                    // AppUtil.showError, and a null wrapper or response shows the network toast.
                    if(data.getStatusCode()==200&&data.getResponse().body()!=null){
                        removeCourseLink200Ops(removedLinkId);
                    }
                    else{
                        AppUtil.showError(context,data.getResponse());
                    }
                }
                else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    @Override
    public void globalWarningDialogOnContinuePressed(int inputType) {
        // Continue presses with any other inputType are ignored.
        if(inputType==COURSE_INFO_LINK_REMOVE)
            removeLink();

    }

    /**
     * Sends the removal for one file at once, with no confirmation dialog, and shows the loader
     * until the response arrives.
     */
    public void sendFileRemoveRequest(final CourseInfoFileRealm fileRealm){
        showLoader();
        CourseInfoRemoveFileRequestModel requestObject=new CourseInfoRemoveFileRequestModel();
        final String fileId=fileRealm.realmGet$_id();
        requestObject.fileId=fileId;
        courseInfoViewModel.removeCourseFile(requestObject).observe(EditCourseBook.this,new Observer<NetworkDataWrapper>() {
            @Override
            public void onChanged(NetworkDataWrapper networkDataWrapper) {
                handleResponse(networkDataWrapper);
            }

            void handleResponse(NetworkDataWrapper data){
                dismissLoader();
                if(data!=null&&data.getResponse()!=null){
                    if(data.getStatusCode()==200&&data.getResponse().body()!=null){
                        SuccessResponseObject result=(SuccessResponseObject)data.getResponse().body();
                        // The local row is deleted only when the body's message is exactly
                        // success. A 200 with any other message leaves the list unchanged and
                        // shows nothing.
                        if(result.message.equals("success"))
                            performRemoveFile200Ops(fileId);
                    }
                    else{
                        AppUtil.showError(context,data.getResponse());
                    }
                }
                else{
                    showErrorToast(getResources().getString(R.string.sorry_network_issues));
                }
            }
        });
    }

    public void sendLinkRemoveRequest(final CourseInfoLinkRealm linkRealm){
        // Saves the id for removeLink, then asks for confirmation. The request is sent only when
        // the dialog calls globalWarningDialogOnContinuePressed with COURSE_INFO_LINK_REMOVE.
        linkId=linkRealm.realmGet$_id();
        WarningDialogFragment warningDialogFragment=WarningDialogFragment.newInstance();
        warningDialogFragment.setInitials(this,getString(R.string.alert_title_delete_link),getString(R.string.alert_message_delete_link),
                getString(R.string.remove_label),COURSE_INFO_LINK_REMOVE);
        warningDialogFragment.show(getSupportFragmentManager(),"warning_dialog_delete_link");

    }

}

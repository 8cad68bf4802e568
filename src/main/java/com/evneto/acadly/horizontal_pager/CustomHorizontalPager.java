/*
 * Shows a ViewPager of fragment pages under a horizontally scrolling strip of numbered tabs, one
 * per page, and keeps the two in step. A caller may call setHighLighter, then calls setPager or
 * setQuizPager, which builds the adapter, inflates the number tabs and registers the page-change
 * listener. Tapping a tab moves the pager. Each page selection updates currentPage, the optional
 * navigation view and callback, scrolls the strip so the selected number comes into view, and
 * marks the selected tab when highlighting is on. Calling setHighLighter before a pager is set
 * also highlights the first tab at once.
 */
package com.evneto.acadly.horizontal_pager;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.student.StuQuestionNavigationView;

public class CustomHorizontalPager extends LinearLayout {


    LinearLayout pageBlockLayout;


    LinearLayout pageNumbersLayout;

    /**
     * One inflated number tab per page, indexed by page position; null until setPageNumbers runs.
     */
    LinearLayout[] pageNumberLayouts;

    ViewPager viewPager;
    private int currentPage = 0;
    /**
     * Stays -1 until a pager is set, so the loops bounded by it run no iterations before then.
     */
    private int pageCount = -1;
    private boolean isHighlighterEnabled = false;
    private int defaultPageNumberColor = android.R.color.black;
    private CustomHorizontalViewPagerAdapter pagerAdapter;
    /**
     * Number of tabs the strip jumps by when the selected tab sits just past an edge;
     * scrollToPageNumber multiplies it by the current tab's width.
     */
    private int pageNumbersToBeScrolled = 7;
    public HorizontalScrollView hsPageNumbers;
    Context context;
    private StuQuestionNavigationView questionNavigationView;
    private AcadlyInterfaces.viewPagerPageChangeCallBack pageChangeCallback;

    public CustomHorizontalPager(Context context) {
        this(context, null);
    }

    public CustomHorizontalPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomHorizontalPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context = context;
        // Inflated with no parent and then added, so the layout's own root layout attributes are
        // not applied and addView gives it this LinearLayout's default parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_horizontal_pager, null);
        // Must run before any method reads the pager, strip or number row.
        setIds(view);

        addView(view);

    }


    /**
     * True only when the view lies strictly inside the visible window of the strip. getDrawingRect
     * gives that window in scrolled coordinates, which is compared with the tab's x position
     * within its parent, so a tab touching either edge counts as not visible.
     */
    private boolean isViewVisible(View view) {

        Rect scrollBounds = new Rect();
        this.hsPageNumbers.getDrawingRect(scrollBounds);
        float left = view.getX();
        float right = left + view.getWidth();
        return (scrollBounds.left < left && scrollBounds.right > right);
    }

    /**
     * Fine-tunes after the centring scroll. If the next tab is fully visible, it shifts back half
     * a tab width, otherwise forward half a width. It is reached only for a page that is neither
     * first nor last, so position + 1 is in range.
     */
    private void nudgePageNumbers(int position) {
        if (isViewVisible(this.pageNumberLayouts[position + 1])) {

            this.hsPageNumbers.smoothScrollBy(-pageNumberLayouts[currentPage].getWidth() / 2, 0);

        } else {
            this.hsPageNumbers.smoothScrollBy(pageNumberLayouts[currentPage].getWidth() / 2, 0);
        }
    }

    private void ensurePageNumberVisible(int position, int offsetPixels) {

        if (!isViewVisible(this.pageNumberLayouts[position])) {

            scrollToPageNumber(position, offsetPixels);

        }

    }


    /**
     * Scrolls the strip for a selected tab that is not fully visible; offsetPixels here is the
     * page count. Example with 20 pages and the default step of 7: page 0 scrolls to the start and
     * page 19 to the far right. For page 8, if tab 9 is visible the strip moves left 7 tab widths,
     * and if tab 7 is visible it moves right 7 widths. Otherwise the strip scrolls to the tab's
     * centre x and is nudged afterwards.
     */
    private void scrollToPageNumber(int position, final int offsetPixels) {

        if (position == 0)
            this.hsPageNumbers.scrollTo(0, 0);
        else if (position == offsetPixels - 1) {
            this.hsPageNumbers.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        } else if (isViewVisible(this.pageNumberLayouts[position + 1])) {

            this.hsPageNumbers.smoothScrollBy(-pageNumberLayouts[currentPage].getWidth() * pageNumbersToBeScrolled, 0);

        } else if (isViewVisible(this.pageNumberLayouts[position - 1])) {
            this.hsPageNumbers.smoothScrollBy(pageNumberLayouts[currentPage].getWidth() * pageNumbersToBeScrolled, 0);
        } else {

            int xCord = (this.pageNumberLayouts[currentPage].getLeft() + this.pageNumberLayouts[currentPage].getRight()) / 2;

            this.hsPageNumbers.smoothScrollTo(xCord, 0);
            // Runs the half-tab nudge 100 ms later on the UI thread, after the scroll toward xCord
            // has begun.
            hsPageNumbers.postDelayed(new Runnable() {
                @Override
                public void run() {
                    nudgePageNumbers(position);
                }
            }, 100);

        }

    }

    /**
     * Only onPageSelected acts; the scroll callbacks are left empty.
     */
    private void addPageChangeListener() {
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (pageChangeCallback != null) {
                    pageChangeCallback.onQuizPageChange(currentPage);
                }
                // Previous is disabled on the first page and Next on the last; with 5 pages,
                // position 4 disables Next.
                if (questionNavigationView != null) {
                    // Update navigation buttons
                    questionNavigationView.setPreviousEnabled(position != 0);
                    questionNavigationView.setNextEnabled(position != pageCount - 1);
                }
                // Set before scrolling and highlighting, because both read currentPage to pick the
                // tab.
                currentPage = position;
                ensurePageNumberVisible(position, pageCount);
                if (isHighlighterEnabled)
                    changeQuestionNumberStates();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }


    private void setIds(View root) {
        this.hsPageNumbers = root.findViewById(R.id.hsPageNumbers);

        this.pageNumbersLayout = root.findViewById(R.id.llPageNumbers);

        this.pageBlockLayout = root.findViewById(R.id.llPageBlock);

        this.viewPager = root.findViewById(R.id.pager);
    }

    /**
     * Inflates offsetPixels tabs labelled 1 to offsetPixels. Each tab's click jumps to its page,
     * and each tab is appended to the number row with full width and a 12 dp left margin.
     * pageIndex is a final copy, so each listener keeps its own index.
     */
    private void setValuesOfPageNumbers(int offsetPixels) {

        for (int i = 0; i < offsetPixels; i++) {

            final int pageIndex = i;

            this.pageNumberLayouts[i] = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.custom_horizontal_pager_page_number, null);
            TextView textView = this.pageNumberLayouts[i].findViewById(R.id.tvPageNumber);
            textView.setText(Integer.toString(i + 1));
            this.pageNumberLayouts[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {

                    changePageNumber(pageIndex);

                }
            });

            // LayoutParams resolves to LinearLayout.LayoutParams through inheritance, which is why
            // the cast to set leftMargin works.
            ViewGroup.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            ((LayoutParams) layoutParams).leftMargin = Utils.getPixelsOffDp(context, 12.0f);
            this.pageNumbersLayout.addView(this.pageNumberLayouts[i], layoutParams);

        }

    }


    /**
     * method to set default page color
     *
     * @param color Color resource
     */
    public void setDefaultPageNumberColor(@ColorRes int color) {
        this.defaultPageNumberColor = color;
    }


    /**
     * method to set the view pager
     *
     * @param activity     Hosting activity (activity containing this custom view pager)
     * @param offsetPixels Number of pages
     */
    public void setPager(AppCompatActivity activity, int offsetPixels, StuQuestionNavigationView questionNavigationView) {
        // offsetPixels is the page count. Using it as the offscreen limit keeps every page's
        // fragment alive as the user moves between pages.
        this.pageCount = offsetPixels;
        this.questionNavigationView = questionNavigationView;
        this.pagerAdapter = new CustomHorizontalViewPagerAdapter(activity, activity.getSupportFragmentManager(), offsetPixels);


        this.viewPager.setAdapter(pagerAdapter);

        this.viewPager.setOffscreenPageLimit(offsetPixels);


        setPageNumbers(offsetPixels);


    }


    /**
     * Same set-up as setPager, and also stores the callback that onPageSelected invokes.
     */
    public void setQuizPager(AppCompatActivity activity, AcadlyInterfaces.viewPagerPageChangeCallBack pageChangeCallBack, int offsetPixels, StuQuestionNavigationView questionNavigationView) {
        this.pageCount = offsetPixels;
        this.questionNavigationView = questionNavigationView;
        this.pageChangeCallback = pageChangeCallBack;
        this.pagerAdapter = new CustomHorizontalViewPagerAdapter(activity, activity.getSupportFragmentManager(), offsetPixels);


        this.viewPager.setAdapter(pagerAdapter);

        this.viewPager.setOffscreenPageLimit(offsetPixels);


        setPageNumbers(offsetPixels);


    }

    /**
     * method to allow your's page number be highlighted as you move through pages
     */
    public void setHighLighter() {
        this.isHighlighterEnabled = true;
    }


    /**
     * Method to set the page numbers, from 1 to the number of pages
     *
     * @param offsetPixels Number of pages
     */
    public void setPageNumbers(int offsetPixels) {

        // changeQuestionNumberStates loops up to pageCount, so this array's length needs to be at
        // least pageCount.
        this.pageNumberLayouts = new LinearLayout[offsetPixels];

        setValuesOfPageNumbers(offsetPixels);

        if (isHighlighterEnabled)
            changeQuestionNumberStates();

        // The listener is registered only here, so page selections have no effect on the strip
        // before this runs.
        addPageChangeListener();

    }


    /**
     * Method to change the number of page numbers to be scrolled when scrolling is needed
     *
     * @param pageNumbersToBeScrolled Number of page number that is to be scrolled
     */
    public void setPageNumbersToBeScrolled(int pageNumbersToBeScrolled) {
        this.pageNumbersToBeScrolled = pageNumbersToBeScrolled;
    }


    /**
     * Method to change the state of your page number block
     */
    public void changeQuestionNumberStates() {

        // Marks only the current page's root view as selected and clears the selected state on
        // every other tab.
        for (int i = 0; i < this.pageCount; i++) {

            LinearLayout pageNumberRoot = this.pageNumberLayouts[i].findViewById(R.id.llPageNoRoot);
            if (i == this.currentPage) {
                pageNumberRoot.setSelected(true);
            } else {
                pageNumberRoot.setSelected(false);
            }


        }

    }

    /**
     * Tab clicks land here. When the page changes, setCurrentItem fires onPageSelected, which
     * updates currentPage, scrolls the strip and highlights when enabled.
     */
    public void changePageNumber(int pageNumber) {
        this.changeQuestionNumberStates();
        this.viewPager.setCurrentItem(pageNumber);

    }


    /**
     * Method to get the current page of this pager
     *
     * @return Current page position
     */
    public int getCurrentPage() {
        return this.currentPage;
    }


    /**
     * Method to get pageNumberLayouts At A given position
     *
     * @param index Position of pageNumber
     */
    public LinearLayout getPageNumberLayoutAt(int index) {
        // Throws if called before a pager is set or with an index outside 0 to the page count
        // minus one.
        return pageNumberLayouts[index];
    }


    /**
     * Sets each number text's activated state from the array; for example, [false, true] activates
     * the label of page 2. Does nothing when the array or tabs are empty or no pager is set.
     * Otherwise the array needs at least pageCount entries.
     */
    public void changeQuestionNumberStates(boolean[] bookmarkedArray) {

        if (bookmarkedArray != null && bookmarkedArray.length > 0 && pageNumberLayouts != null && pageNumberLayouts.length > 0 && pageCount > 0) {
            for (int i = 0; i < this.pageCount; i++) {

                TextView textView = this.pageNumberLayouts[i].findViewById(R.id.tvPageNumber);
                textView.setActivated(bookmarkedArray[i]);

            }
        }


    }
}

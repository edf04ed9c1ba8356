/*
 * Settings host that inflates a ViewPager with a circle indicator and fills it with four child
 * settings pages through FragmentPageAdapter. onCreateView reads the optional "pageindex" argument
 * first, then setUpPager looks up the views and calls setPagerAdapter, which builds the pages and
 * selects that index. The host activity is kept in a static field from setUpPager until
 * onDestroyView clears it.
 */
package app.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import app.fragments.FragmentPageAdapter;
import com.draritro.smartnavbar.R;

public class SlideShowPagerFragment extends Fragment implements View.OnClickListener {

    private ViewPager pager;
    private CircleIndicator pageIndicator;
    /**
     * Set from the arguments in onCreateView before setUpPager runs, so setPagerAdapter can select
     * it.
     */
    private int initialPageIndex = 0;
    /**
     * Static, so every instance shares it, and it keeps the activity from the most recent
     * setUpPager call until that view is destroyed.
     */
    private static Activity hostActivity = null;


    /**
     * These four pages are created anew on each setPagerAdapter call, so once per onCreateView.
     */
    SlideshowFragment slideshowPage;
    TextSlideSettingsFragment textPage;
    IntroFragment animationPage;
    BarSettingsFragment barPage;

    private void setUpPager(View rootView) {

        // Each new view overwrites the static field, so it always refers to the activity of the
        // latest setup.
        hostActivity = getActivity();
        pager = rootView.findViewById(R.id.pager);
        pageIndicator = rootView
                .findViewById(R.id.page_indicator);

        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int value) {

            }

            @Override
            public void onPageSelected(int pos) {

            }

            @Override
            public void onPageScrolled(int index, float fraction, int offset) {

            }
        });

        setPagerAdapter(pager);
    }

    private void setPagerAdapter(ViewPager pager) {
        // The child fragment manager makes the pages nested fragments of this fragment rather than
        // of the activity.
        FragmentPageAdapter adapter = new FragmentPageAdapter(getChildFragmentManager());

        slideshowPage = new SlideshowFragment();
        textPage = new TextSlideSettingsFragment();
        animationPage = new IntroFragment();
        barPage = new BarSettingsFragment();

        // Pages are added in the order slideshow, text, bar and animation catalogue, and
        // "pageindex" counts from 0 in this order.
        adapter.addFragment(slideshowPage);
        adapter.addFragment(textPage);
        adapter.addFragment(barPage);
        adapter.addFragment(animationPage);

        pager.setAdapter(adapter);
        pageIndicator.setViewPager(pager);

        // ViewPager clamps the index to the page range, so with four pages a "pageindex" of 2
        // opens barPage and 7 opens the last page.
        pager.setCurrentItem(initialPageIndex);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hostActivity = null;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View pagerFragRootView = inflater.inflate(R.layout.fragment_slideshow_pager,
                container, false);
        if (getArguments() != null) {
            // A missing key yields 0, the first page.
            initialPageIndex = getArguments().getInt("pageindex", 0);
        }
        setUpPager(pagerFragRootView);

        return pagerFragRootView;
    }

}

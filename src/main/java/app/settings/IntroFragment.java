/*
 * Shows a list of animation items and, on a first run in intro mode, walks the user through two
 * spotlight hints before replacing itself with SlideshowFragment. onCreateView builds the list and
 * reads the isforintro argument. When that argument and the key_intro_ANIMATION preference are
 * both true, it waits for the first layout and then shows the first spotlight. That spotlight
 * clears the preference, and its click shows the second one. The second spotlight's click swaps in
 * SlideshowFragment.
 */
package app.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AnimationAdapter;
import app.ui.styles.ItemModel;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightListener;

import java.util.ArrayList;
import java.util.List;

public class IntroFragment extends Fragment {

	private RecyclerView recyclerView;
	/**
	 * The view both spotlights point at; it is found in onCreateView before any spotlight can be
	 * shown.
	 */
	private FrameLayout spotlightAnchor;

	/**
	 * True only when the fragment's arguments carry isforintro set to true; it stays false when
	 * there are no arguments.
	 */
	private boolean introMode = false;
	/**
	 * Built by configureSpotlight inside showIntroSpotlight and reused by showSecondSpotlight, so
	 * the second spotlight relies on the first having run.
	 */
	private SpotlightConfig spotlightConfig;

	/**
	 * Returns a DISABLE entry followed by one item per URL in string order; each URL fills both
	 * the second and third arguments, and the loop index is the last.
	 */
	private List<ItemModel> buildItems() {
		String urlsText = "https://i.imgur.com/RbY7dnM.gif~https://i.imgur.com/73AvUvD.png~https://i.imgur.com/Ep5aUBV.gif~https://i.imgur.com/01DrQ5c.gif~https://i.imgur.com/prk9z46.gif~https://i.imgur.com/fbW7Kjk.gif~https://i.imgur.com/gLfcZGY.gif~https://i.imgur.com/JnEt8LA.gif~https://i.imgur.com/3OrbtqO.gif~https://i.imgur.com/sJ8fMgY.gif~https://i.imgur.com/8Adfixj.gif~https://i.imgur.com/NGN92kE.gif~https://i.imgur.com/w3W5ULA.gif~https://i.imgur.com/l43Lgke.gif~https://i.imgur.com/QNxuSa3.gif~https://i.imgur.com/imx3JTA.gif~https://i.imgur.com/Fq9hgl7.gif~https://i.imgur.com/LeJoM7d.gif~https://i.imgur.com/riloRvZ.gif~https://i.imgur.com/Fs4s5WG.gif~https://i.imgur.com/wyeCEaW.gif~https://i.imgur.com/kdDGE9C.gif~https://i.imgur.com/8ngsJsP.gif~https://i.imgur.com/KhXZDuR.gif~https://i.imgur.com/7XNnRYx.gif~https://i.imgur.com/xlFNfTt.gif~https://i.imgur.com/8Cs4blx.gif~https://i.imgur.com/olPxDnN.gif~https://i.imgur.com/ACfHgJo.gif~https://i.imgur.com/XjHJ53r.gif~https://i.imgur.com/EJERuTx.gif~https://i.imgur.com/debWk7E.gif";
		// The URLs are joined by tildes, so splitting gives one element per URL; the 32 URLs make
		// 33 items with the DISABLE entry.
		String[] urls = urlsText.split("~");

		List<ItemModel> items = new ArrayList<>();
		items.add(new ItemModel("DISABLE", "disable", "disable", "Nature", "0.57 mb", 1));
		for (int i = 0; i < urls.length; i++) {
			items.add(new ItemModel("Nature", urls[i], urls[i], "Nature", "0.57 mb", i));
		}

		return items;
	}

	/**
	 * Initialize SpotlightConfig with app colors and settings.
	 */
	private void configureSpotlight(Activity activity) {
		// Colors are resolved through the activity, so it must be non-null when this runs.
		spotlightConfig = new SpotlightConfig();

		spotlightConfig.setIntroAnimationDuration(400L);
		spotlightConfig.setRevealAnimationEnabled(true);
		spotlightConfig.setPerformClick(false);
		spotlightConfig.setFadingTextDuration(400L);
		spotlightConfig.setHeadingTvColor(ContextCompat.getColor(activity, R.color.intro_spotlight_text));
		spotlightConfig.setHeadingTvSize(20);
		spotlightConfig.setSubHeadingTvColor(ContextCompat.getColor(activity, R.color.intro_spotlight_subtext));
		spotlightConfig.setSubHeadingTvSize(16);
		spotlightConfig.setMaskColor(ContextCompat.getColor(activity, R.color.intro_spotlight_mask));
		spotlightConfig.setLineAnimationDuration(400L);
		spotlightConfig.setLineAndArcColor(ContextCompat.getColor(activity, R.color.intro_spotlight_line));
		spotlightConfig.setDismissOnTouch(true);

	}

	/**
	 * Show the first spotlight and clear the intro flag; a click leads to the second spotlight.
	 */
	private void showIntroSpotlight(final Activity activity) {
		configureSpotlight(activity);

		SpotlightView.Builder spotlightBuilder = new SpotlightView.Builder(activity);
		spotlightBuilder.setConfiguration(spotlightConfig);
		// The usage id comes from the current time, so it changes from one call to the next.
		spotlightBuilder.target(spotlightAnchor)
				.headingTvText(getString(R.string.title_spotlight_intro_animation))
				.subHeadingTvText(getString(R.string.msg_spotlight_intro_animation))
				.enableDismissAfterShown(false)
				.usageId(String.valueOf(System.currentTimeMillis()));
		spotlightBuilder.show();

		// commit writes the flag synchronously, so a later onCreateView reads false and skips the
		// intro even when isforintro is true.
		MyApplication.prefs
				.edit()
				.putBoolean("key_intro_ANIMATION", false)
				.commit();

		// A click on the first spotlight is the only path to the second one.
		spotlightBuilder.setListener(new SpotlightListener() {
			@Override
			public void onUserClicked(String spotlightViewId) {
				showSecondSpotlight(activity);
			}
		});
	}

	/**
	 * Show the second spotlight; a click replaces this screen with SlideshowFragment.
	 */
	private void showSecondSpotlight(final Activity activity) {
		SpotlightView.Builder spotlightBuilder = new SpotlightView.Builder(activity);
		spotlightBuilder.setConfiguration(spotlightConfig);
		spotlightBuilder.target(spotlightAnchor)
				.headingTvText(getString(R.string.title_spotlight_auto_update))
				.subHeadingTvText(getString(R.string.msg_spotlight_auto_update))
				.enableDismissAfterShown(false)
				.usageId(String.valueOf(System.currentTimeMillis()));
		spotlightBuilder.show();

		spotlightBuilder.setListener(new SpotlightListener() {
			@Override
			public void onUserClicked(String spotlightViewId) {
				// getParentFragmentManager throws if the fragment is no longer attached when the
				// click arrives.
				FragmentTransaction ft = getParentFragmentManager().beginTransaction();
				// fragment close transition
				ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
				Fragment slideshowFragment = new SlideshowFragment();
				Bundle bundle = new Bundle();
				// The slideshow is told it is not being opened for the intro.
				bundle.putBoolean("isforintro", false);
				slideshowFragment.setArguments(bundle);
				// Replaces whatever sits in R.id.frame and tags the new fragment with
				// SlideshowFragment's class name, so it can be looked up by that tag.
				ft.replace(R.id.frame, slideshowFragment, SlideshowFragment.class.getName());
				ft.commit();
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.fragment_intro, container, false);
		spotlightAnchor = view.findViewById(R.id.spotlight_anchor);

		recyclerView = view.findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		// Tells RecyclerView that adapter changes won't change its own size, so it can skip those
		// relayouts.
		recyclerView.setHasFixedSize(true);
		final List<ItemModel> items = buildItems();
		final AnimationAdapter adapter = new AnimationAdapter(items, getActivity());
		recyclerView.setAdapter(adapter);

		Bundle bundle = getArguments();
		if (bundle != null) {
			introMode = bundle.getBoolean("isforintro", false);
		}
		// Both the stored flag and the argument must be true, and a missing preference counts as
		// false.
		if (MyApplication.prefs.getBoolean("key_intro_ANIMATION", false) && introMode) {
			// Waits for a layout pass so the anchor has its final position before a spotlight is
			// drawn on it.
			view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					// Removing the listener first keeps later layout passes from showing the intro
					// again.
					view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
					showIntroSpotlight(getActivity());
				}
			});
		}

		return view;
	}

}

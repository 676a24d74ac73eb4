/*
 * Builds the service catalogue screen, made of one offers carousel and many single-page
 * CarouselViews that each show one service banner. Every carousel gets an ImageListener to fill
 * its pages; these listeners are created as fields when the fragment is constructed. Each section
 * carousel also gets its own ImageClickListener, and those shown open CarActivity with fixed
 * service extras. onCreateView finds each view by id, wires its listener, page count and click
 * handler, and stores the view in a field. One Context taken from the inflated view is shared by
 * all click listeners, while activities are started through this fragment's host activity.
 */
package com.sylanor.android.carpikoapp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.synnapps.carouselview.CarouselView;

public class ServiceFragment extends Fragment {
	/**
	 * Tag string returned by getClassTag; it is static, so it can be read without an instance.
	 */
	private static final String TAG = "com.sylanor.android.carpikoapp.ib";

	/**
	 * Source images for the offers carousel. Its page count is taken from this array's length, so
	 * adding a URL adds a page; there are three pages as written.
	 */
	String[] offerImageUrls = new String[] { "https://www.autocare.example/uploads/appimages/offer1.png",
			"https://www.autocare.example/uploads/appimages/offer2.png", "https://www.autocare.example/uploads/appimages/offer3.png" };

	/**
	 * Views bound in onCreateView; they stay null until it runs. Each name matches the resource id
	 * it is looked up by, for example ws1Carousel from R.id.ws1.
	 */
	CarouselView offerCarousel, ws1Carousel, ws2Carousel, ws3Carousel, ds1Carousel, ac1Carousel, ac2Carousel, ac3Carousel,
			rp1Carousel, rp2Carousel, rp3Carousel, rp4Carousel, rp5Carousel, rp6Carousel, rp7Carousel, rp8Carousel, rp9Carousel,
			rp10Carousel, br1Carousel, br2Carousel, br3Carousel, br4Carousel, br5Carousel, br6Carousel, br7Carousel, cw1Carousel,
			cw2Carousel, cw3Carousel, cw4Carousel, cw5Carousel, cc1Carousel, dp1Carousel, dp2Carousel, cm1Carousel, cm2Carousel,
			cm3Carousel, wab1Carousel, wab2Carousel, wab3Carousel;

	/**
	 * Base directory for service banner images, assigned in onCreateView; it ends with a slash.
	 */
	String imageBaseUrl;

	/**
	 * Card handed to MembershipClickListener; it is a plain View rather than a carousel.
	 */
	CardView membershipCard;

	/**
	 * Gives other classes in this package access to TAG.
	 */
	static String getClassTag() {
		return TAG;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * The layout must contain every id looked up here; a missing id makes findViewById return
	 * null, and the next setter call on it throws.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself; true would attach it twice.
		View view = inflater.inflate(R.layout.activity_service, container, false);
		// This one Context, from the inflated view, is passed to every click listener created
		// below, and they build their Intents from it.
		final Context context = view.getContext();

		membershipCard = view.findViewById(R.id.membercard);

		offerCarousel = view.findViewById(R.id.carouselView1);
		// The page count comes from the URL array, 3 as written, and offerImageListener is asked
		// to fill each of those page positions.
		offerCarousel.setPageCount(offerImageUrls.length);
		// No ImageClickListener is set on the offers carousel, unlike every section carousel
		// below.
		offerCarousel.setImageListener(offerImageListener);

		imageBaseUrl = "https://www.autocare.example/uploads/model_service/";

		// The card takes a View.OnClickListener through setOnClickListener, not the
		// ImageClickListener used for carousels.
		membershipCard.setOnClickListener(new MembershipClickListener(this, context));

		ws1Carousel = view.findViewById(R.id.ws1);

		// Each section carousel goes through the same three steps: image listener, a page count of
		// 1, then click listener. With one page, the click listener's position argument can only
		// be 0.
		ws1Carousel.setImageListener(ws1ImageListener);
		ws1Carousel.setPageCount(1);
		ws1Carousel.setImageClickListener(new BasicCarServiceClickListener(this, context));

		ws2Carousel = view.findViewById(R.id.ws2);
		ws2Carousel.setImageListener(ws2ImageListener);
		ws2Carousel.setPageCount(1);
		ws2Carousel.setImageClickListener(new StandardCarServiceClickListener(this, context));

		ws3Carousel = view.findViewById(R.id.ws3);
		ws3Carousel.setImageListener(ws3ImageListener);
		ws3Carousel.setPageCount(1);
		ws3Carousel.setImageClickListener(new ComprehensiveCarServiceClickListener(this, context));

		ds1Carousel = view.findViewById(R.id.ds1);
		ds1Carousel.setImageListener(ds1ImageListener);
		ds1Carousel.setPageCount(1);
		ds1Carousel.setImageClickListener(new DoorstepCarServiceClickListener(this, context));

		// The three ac carousels open AC service pages; the ac2 and ac3 listeners send the same
		// SERVICE_ID with different sub-service ids.
		ac1Carousel = view.findViewById(R.id.ac1);
		ac1Carousel.setImageListener(ac1ImageListener);
		ac1Carousel.setPageCount(1);
		ac1Carousel.setImageClickListener(new AcGasRefillClickListener(this, context));

		ac2Carousel = view.findViewById(R.id.ac2);
		ac2Carousel.setImageListener(ac2ImageListener);
		ac2Carousel.setPageCount(1);
		ac2Carousel.setImageClickListener(new AcBasicServiceClickListener(this, context));

		ac3Carousel = view.findViewById(R.id.ac3);
		ac3Carousel.setImageListener(ac3ImageListener);
		ac3Carousel.setPageCount(1);
		ac3Carousel.setImageClickListener(new CompleteAcServiceClickListener(this, context));

		// The rp group holds ten repair carousels; the rp1 listener sends a free-estimate prompt
		// rather than a price or location prompt.
		rp1Carousel = view.findViewById(R.id.rp1);
		rp1Carousel.setImageListener(rp1ImageListener);
		rp1Carousel.setPageCount(1);
		rp1Carousel.setImageClickListener(new AcNotCoolingRepairClickListener(this, context));

		rp2Carousel = view.findViewById(R.id.rp2);
		rp2Carousel.setImageListener(rp2ImageListener);
		rp2Carousel.setPageCount(1);
		rp2Carousel.setImageClickListener(new BatteryIssueClickListener(this, context));

		rp3Carousel = view.findViewById(R.id.rp3);
		rp3Carousel.setImageListener(rp3ImageListener);
		rp3Carousel.setPageCount(1);
		rp3Carousel.setImageClickListener(new BrakeRepairClickListener(this, context));

		rp4Carousel = view.findViewById(R.id.rp4);
		rp4Carousel.setImageListener(rp4ImageListener);
		rp4Carousel.setPageCount(1);
		rp4Carousel.setImageClickListener(new CarNotStartingClickListener(this, context));

		rp5Carousel = view.findViewById(R.id.rp5);
		rp5Carousel.setImageListener(rp5ImageListener);
		rp5Carousel.setPageCount(1);
		rp5Carousel.setImageClickListener(new ClutchRepairClickListener(this, context));

		rp6Carousel = view.findViewById(R.id.rp6);
		rp6Carousel.setImageListener(rp6ImageListener);
		rp6Carousel.setPageCount(1);
		rp6Carousel.setImageClickListener(new CarNoiseClickListener(this, context));

		rp7Carousel = view.findViewById(R.id.rp7);
		rp7Carousel.setImageListener(rp7ImageListener);
		rp7Carousel.setPageCount(1);
		rp7Carousel.setImageClickListener(new SuspensionRepairClickListener(this, context));

		rp8Carousel = view.findViewById(R.id.rp8);
		rp8Carousel.setImageListener(rp8ImageListener);
		rp8Carousel.setPageCount(1);
		rp8Carousel.setImageClickListener(new TyreChangeClickListener(this, context));

		rp9Carousel = view.findViewById(R.id.rp9);
		rp9Carousel.setImageListener(rp9ImageListener);
		rp9Carousel.setPageCount(1);
		rp9Carousel.setImageClickListener(new WindshieldRepairClickListener(this, context));

		rp10Carousel = view.findViewById(R.id.rp10);
		rp10Carousel.setImageListener(rp10ImageListener);
		rp10Carousel.setPageCount(1);
		rp10Carousel.setImageClickListener(new UnknownRepairClickListener(this, context));

		// br1 to br7 are wired like the rest. Each gets a distinct click listener class, so
		// changing one banner's destination means editing only that class.
		br1Carousel = view.findViewById(R.id.br1);
		br1Carousel.setImageListener(br1ImageListener);
		br1Carousel.setPageCount(1);
		br1Carousel.setImageClickListener(new JumpstartClickListener(this, context));

		br2Carousel = view.findViewById(R.id.br2);
		br2Carousel.setImageListener(br2ImageListener);
		br2Carousel.setPageCount(1);
		br2Carousel.setImageClickListener(new FlatTyreClickListener(this, context));

		br3Carousel = view.findViewById(R.id.br3);
		br3Carousel.setImageListener(br3ImageListener);
		br3Carousel.setPageCount(1);
		br3Carousel.setImageClickListener(new StepneyChangeClickListener(this, context));

		br4Carousel = view.findViewById(R.id.br4);
		br4Carousel.setImageListener(br4ImageListener);
		br4Carousel.setPageCount(1);
		br4Carousel.setImageClickListener(new FlatbedTowingClickListener(this, context));

		br5Carousel = view.findViewById(R.id.br5);
		br5Carousel.setImageListener(br5ImageListener);
		br5Carousel.setPageCount(1);
		br5Carousel.setImageClickListener(new UnderliftTowingClickListener(this, context));

		br6Carousel = view.findViewById(R.id.br6);
		br6Carousel.setImageListener(br6ImageListener);
		br6Carousel.setPageCount(1);
		br6Carousel.setImageClickListener(new KeyLockoutClickListener(this, context));

		br7Carousel = view.findViewById(R.id.br7);
		br7Carousel.setImageListener(br7ImageListener);
		br7Carousel.setPageCount(1);
		br7Carousel.setImageClickListener(new BreakdownUnknownIssueClickListener(this, context));

		cw1Carousel = view.findViewById(R.id.cw1);
		cw1Carousel.setImageListener(cw1ImageListener);
		cw1Carousel.setPageCount(1);
		cw1Carousel.setImageClickListener(new CompleteCarWashClickListener(this, context));

		cw2Carousel = view.findViewById(R.id.cw2);
		cw2Carousel.setImageListener(cw2ImageListener);
		cw2Carousel.setPageCount(1);
		cw2Carousel.setImageClickListener(new ExteriorCarWashClickListener(this, context));

		cw3Carousel = view.findViewById(R.id.cw3);
		cw3Carousel.setImageListener(cw3ImageListener);
		cw3Carousel.setPageCount(1);
		cw3Carousel.setImageClickListener(new InteriorDryCleaningClickListener(this, context));

		cw4Carousel = view.findViewById(R.id.cw4);
		cw4Carousel.setImageListener(cw4ImageListener);
		cw4Carousel.setPageCount(1);
		cw4Carousel.setImageClickListener(new RubbingPolishingClickListener(this, context));

		cw5Carousel = view.findViewById(R.id.cw5);
		cw5Carousel.setImageListener(cw5ImageListener);
		cw5Carousel.setPageCount(1);
		cw5Carousel.setImageClickListener(new TeflonCoatingClickListener(this, context));

		// cc1 is the only carousel in its group; CarCheckupClickListener sends "Car Checkup" as
		// both the service and the sub-service label.
		cc1Carousel = view.findViewById(R.id.cc1);
		cc1Carousel.setImageListener(cc1ImageListener);
		cc1Carousel.setPageCount(1);
		cc1Carousel.setImageClickListener(new CarCheckupClickListener(this, context));

		// dp1 and dp2 open the two dent-paint options, which share one SERVICE_ID and differ by
		// sub-service id.
		dp1Carousel = view.findViewById(R.id.dp1);
		dp1Carousel.setImageListener(dp1ImageListener);
		dp1Carousel.setPageCount(1);
		dp1Carousel.setImageClickListener(new DentingPaintClickListener(this, context));

		dp2Carousel = view.findViewById(R.id.dp2);
		dp2Carousel.setImageListener(dp2ImageListener);
		dp2Carousel.setPageCount(1);
		dp2Carousel.setImageClickListener(new FullBodyPaintClickListener(this, context));

		// cm1 to cm3 are the three membership tiers; their listeners share SERVICE_ID "10" and
		// send sub-service ids "36", "37" and "38" in that order.
		cm1Carousel = view.findViewById(R.id.cm1);
		cm1Carousel.setImageListener(cm1ImageListener);
		cm1Carousel.setPageCount(1);
		cm1Carousel.setImageClickListener(new BasicMembershipClickListener(this, context));

		cm2Carousel = view.findViewById(R.id.cm2);
		cm2Carousel.setImageListener(cm2ImageListener);
		cm2Carousel.setPageCount(1);
		cm2Carousel.setImageClickListener(new StandardMembershipClickListener(this, context));

		cm3Carousel = view.findViewById(R.id.cm3);
		cm3Carousel.setImageListener(cm3ImageListener);
		cm3Carousel.setPageCount(1);
		cm3Carousel.setImageClickListener(new PremiumMembershipClickListener(this, context));

		// The wab listeners are named ...Listener rather than ...ClickListener, but they go into
		// the same ImageClickListener slot.
		wab1Carousel = view.findViewById(R.id.wab1);
		wab1Carousel.setImageListener(wab1ImageListener);
		wab1Carousel.setPageCount(1);
		wab1Carousel.setImageClickListener(new WheelAlignmentListener(this, context));

		wab2Carousel = view.findViewById(R.id.wab2);
		wab2Carousel.setImageListener(wab2ImageListener);
		wab2Carousel.setPageCount(1);
		wab2Carousel.setImageClickListener(new WheelBalancingListener(this, context));

		wab3Carousel = view.findViewById(R.id.wab3);
		wab3Carousel.setImageListener(wab3ImageListener);
		wab3Carousel.setPageCount(1);
		wab3Carousel.setImageClickListener(new WheelAbListener(this, context));

		// The carousel fields keep pointing at this view's children until the next onCreateView
		// reassigns them.
		return view;
	}

	// ImageListener set
	com.synnapps.carouselview.ImageListener offerImageListener = new CarouselItemImageLoader(this);
	/**
	 * Field initializers like these run during construction, in declaration order starting with
	 * offerImageListener, before any lifecycle callback. So each listener exists when onCreateView
	 * hands it to its carousel, even though the fields are declared after the method. Every loader
	 * is given this fragment.
	 */
	com.synnapps.carouselview.ImageListener ws1ImageListener = new ComprehensiveServiceImageLogger(this);
	com.synnapps.carouselview.ImageListener ws2ImageListener = new StandardServiceImageLoader(this);
	com.synnapps.carouselview.ImageListener ws3ImageListener = new ComprehensiveServiceImageLoader(this);
	com.synnapps.carouselview.ImageListener ds1ImageListener = new DoorstepBannerListener(this);
	com.synnapps.carouselview.ImageListener ac1ImageListener = new GasRefillBannerListener(this);
	com.synnapps.carouselview.ImageListener ac2ImageListener = new AcServiceBannerListener(this);
	com.synnapps.carouselview.ImageListener ac3ImageListener = new AcCompleteBannerListener(this);
	/**
	 * rp1 through rp10 listeners pair with the rp carousels by field name only, so renaming must
	 * keep both sides in step.
	 */
	com.synnapps.carouselview.ImageListener rp1ImageListener = new AcNotCoolingBannerListener(this);
	com.synnapps.carouselview.ImageListener rp2ImageListener = new BatteryRepairBannerListener(this);
	com.synnapps.carouselview.ImageListener rp3ImageListener = new BrakeRepairImageLoader(this);
	com.synnapps.carouselview.ImageListener rp4ImageListener = new CarNotStartImageLoader(this);
	com.synnapps.carouselview.ImageListener rp5ImageListener = new ClutchRepairImageLoader(this);
	com.synnapps.carouselview.ImageListener rp6ImageListener = new NoiseRepairImageLoader(this);
	com.synnapps.carouselview.ImageListener rp7ImageListener = new SuspensionImageLoader(this);
	com.synnapps.carouselview.ImageListener rp8ImageListener = new TyreChangeImageLoader(this);
	com.synnapps.carouselview.ImageListener rp9ImageListener = new WindshieldImageLoader(this);
	com.synnapps.carouselview.ImageListener rp10ImageListener = new UnknownRepairImageLoader(this);
	com.synnapps.carouselview.ImageListener br1ImageListener = new JumpstartImageLoader(this);
	com.synnapps.carouselview.ImageListener br2ImageListener = new FlatTyreImageLoader(this);
	com.synnapps.carouselview.ImageListener br3ImageListener = new StepneyImageLoader(this);
	com.synnapps.carouselview.ImageListener br4ImageListener = new FlatbedTowingImageLoader(this);
	com.synnapps.carouselview.ImageListener br5ImageListener = new UnderliftTowingImageLoader(this);
	com.synnapps.carouselview.ImageListener br6ImageListener = new KeyLockoutImageLoader(this);
	com.synnapps.carouselview.ImageListener br7ImageListener = new BreakdownUnknownImageLoader(this);
	com.synnapps.carouselview.ImageListener cw1ImageListener = new CompleteWashImageLoader(this);
	com.synnapps.carouselview.ImageListener cw2ImageListener = new ExteriorImageLoader(this);
	com.synnapps.carouselview.ImageListener cw3ImageListener = new InteriorDryCleaningImageLoader(this);
	com.synnapps.carouselview.ImageListener cw4ImageListener = new RubbingImageLoader(this);
	com.synnapps.carouselview.ImageListener cw5ImageListener = new TeflonCoatingImageLoader(this);
	com.synnapps.carouselview.ImageListener cc1ImageListener = new CheckupImageLoader(this);
	com.synnapps.carouselview.ImageListener dp1ImageListener = new DentPaintImageLoader(this);
	com.synnapps.carouselview.ImageListener dp2ImageListener = new FullbodyPaintingImageLoader(this);
	com.synnapps.carouselview.ImageListener cm1ImageListener = new BasicMembershipImageLoader(this);
	com.synnapps.carouselview.ImageListener cm2ImageListener = new StandardMembershipImageLoader(this);
	com.synnapps.carouselview.ImageListener cm3ImageListener = new PremiumMembershipImageLoader(this);
	com.synnapps.carouselview.ImageListener wab1ImageListener = new WheelAlignmentImageLoader(this);
	com.synnapps.carouselview.ImageListener wab2ImageListener = new WheelBalancingImageLoader(this);
	/**
	 * Each ImageListener field here is passed to exactly one carousel in onCreateView; none is
	 * shared.
	 */
	com.synnapps.carouselview.ImageListener wab3ImageListener = new WheelAbImageLoader(this);

}

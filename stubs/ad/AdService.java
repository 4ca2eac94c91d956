/* Stand-in for the ad service (banner and interstitial): no ad network is reached; it shows or
 * hides a plain banner view and shows no interstitial. See README. */
package ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class AdService {
	private final View banner;

	public AdService(Activity activity) {
		banner = new View(activity);
		banner.setBackgroundColor(Color.rgb(255, 200, 0));
		banner.setVisibility(View.GONE);
		activity.addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 50, Gravity.TOP));
	}

	public void showBanner() { banner.setVisibility(View.VISIBLE); }
	public void hideBanner() { banner.setVisibility(View.GONE); }
	public void requestInterstitial() { }
}

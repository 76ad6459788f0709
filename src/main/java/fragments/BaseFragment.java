/*
 * Supplies shared helpers for the fragments that extend it: a progress dialog, toasts, a network
 * check, control of swipe-refresh spinners, Retrofit API building and a full-screen ad popup that
 * opens a link. The context is captured in onCreate, so showProgress and showLongToast depend on
 * onCreate having run first. Subclasses get an API object from createApi(getBaseUrl()) and wrap
 * each request in startRefreshing and stopRefreshing. The popup goes from showAdPopupOnUi to
 * showAdPopup on the UI thread, then either to openUrl when the image is tapped or to a dismiss
 * when the close control is tapped.
 */
package fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_App_Util.DorteTec_MyApplication;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.DorteTec_network.ApiCall;
import com.dortetec.ipllivescore.cricketlivescore.cricketscore.R;
import com.bumptech.glide.Glide;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import config.AppConfig;

public class BaseFragment extends Fragment {
    /**
     * Set in onCreate from getContext(), so it is null before onCreate runs. showProgress and
     * showLongToast use it.
     */
    private Context context;
    /**
     * Holds the most recent dialog made by showProgress. dismissProgress only reaches this one.
     */
    public ProgressDialog progressDialog;

    /**
     * Retrofit needs a base URL that ends in "/", so AppConfig.baseUrl must keep its trailing
     * slash for createApi to succeed.
     */
    public String getBaseUrl() {
        return AppConfig.baseUrl;
    }

    public String getPlayerImageUrl() {
        return "http://scores.example/ManagePlaying/PlayerImage/";
    }

    public String getTeamImageUrl() {
        return "http://scores.example/ManagePlaying/TeamImages/";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getContext();
    }

    /**
     * The null and isShowing checks let this be called when no dialog was ever shown or it is
     * already closed.
     */
    public void dismissProgress() {
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Each call makes a new indeterminate dialog and replaces the field. An earlier dialog that is
     * still showing stays open.
     */
    public void showProgress(String message) {
        this.progressDialog = new ProgressDialog(this.context);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setMessage(message);
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
    }

    public boolean isNetworkAvailable() {
        if (getActivity() != null) {
            // Returns false when getActivity() is null or there is no connected active network.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                return true;
            }
        }
        return false;
    }

    public void showToast(Context context, String message) {
        if (getActivity() != null) {
            // The null check is on getActivity(), but the toast uses the given context.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLongToast(String message) {
        Toast.makeText(this.context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Builds a new OkHttp client and Retrofit instance on every call, with 180-second connect and
     * read timeouts and retry on connection failure. The logging level NONE means the interceptor
     * logs nothing.
     */
    public Retrofit buildRetrofit(String url) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        return new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).client(new OkHttpClient.Builder().connectTimeout(180, TimeUnit.SECONDS).readTimeout(180, TimeUnit.SECONDS).addInterceptor(httpLoggingInterceptor).retryOnConnectionFailure(true).build()).build();
    }

    /**
     * Each call goes through buildRetrofit, so every request site gets a fresh client.
     */
    public ApiCall createApi(String baseUrl) {
        return buildRetrofit(baseUrl).create(ApiCall.class);
    }

    /**
     * The isRefreshing check makes repeated calls harmless, and a null layout is ignored.
     */
    public void startRefreshing(SwipeRefreshLayout view) {
        if (view != null && !view.isRefreshing()) {
            view.setRefreshing(true);
        }
    }

    public void stopRefreshing(SwipeRefreshLayout view) {
        if (view != null && view.isRefreshing()) {
            view.setRefreshing(false);
        }
    }

    public void showAdPopupOnUi(String imageUrl, String url) {
        try {
            // The popup is built on the UI thread. Exceptions, such as getActivity() being null, are
            // caught and printed.
            getActivity().runOnUiThread(() -> showAdPopup(imageUrl, url));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a translucent theme without a title bar, so the content layout is the whole visible
     * popup.
     */
    private void showAdPopup(String imageUrl, String url) {
        Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        // The no-title feature must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dortetec_crick_ads_popup);
        ImageView imageAd = (ImageView) dialog.findViewById(R.id.img_newsCustom);
        if (!TextUtils.isEmpty(imageUrl)) {
            // Glide is bound to the application instance, so the load is not tied to this
            // fragment's lifecycle. An empty imageUrl leaves the image blank, but it can still be
            // tapped.
            Glide.with(DorteTec_MyApplication.getInstance()).load(imageUrl).into(imageAd);
        }
        imageAd.setOnClickListener(view -> onAdClick(url, view));
        ((LinearLayout) dialog.findViewById(R.id.imageView_close)).setOnClickListener(view -> closeDialog(dialog, view));
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Clears the blur-behind flag while keeping every other window flag.
        layoutParams.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(layoutParams);
        // The dialog fills the screen.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // Because showAdPopup runs on the UI thread, this Handler posts to the main looper and
        // shows the dialog one second later.
        new Handler().postDelayed(() -> showDialog(dialog), 1000);
    }

    private void onAdClick(String url, View view) {
        openUrl(url);
    }

    private static void closeDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void showDialog(Dialog dialog) {
        dialog.show();
    }

    /**
     * A null or empty URL does nothing, because TextUtils.isEmpty covers null. Failures such as a
     * null activity or no app that can handle the ACTION_VIEW intent are caught and printed.
     */
    public void openUrl(String redirectUrl) {
        try {
            if (!TextUtils.isEmpty(redirectUrl) && redirectUrl.length() > 0) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(redirectUrl));
                getActivity().startActivity(browserIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

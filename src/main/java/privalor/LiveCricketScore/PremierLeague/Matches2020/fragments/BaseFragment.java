package privalor.LiveCricketScore.PremierLeague.Matches2020.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.utils.ApiService;
import privalor.LiveCricketScore.PremierLeague.Matches2020.R;
import privalor.LiveCricketScore.PremierLeague.Matches2020.utility.MyCricketApp;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The API, the network check and the loading, refresh and toast helpers of the app's fragments.
 */
public class BaseFragment extends Fragment {
    /**
     * Shared by every fragment and built again only when the base URL changes.
     */
    public static Retrofit retrofit;
    public ProgressDialog progressDialog;

    /**
     * The API server, from the "base_url" setting, ending with "/".
     */
    public String baseURL() {
        MyCricketApp app = MyCricketApp.getInstance();
        return app.preferences.getString("base_url", app.getString(R.string.base_url));
    }

    public String teamURL() {
        return baseURL() + "images/teams/";
    }

    public String imageURL() {
        return baseURL() + "images/players/";
    }

    /**
     * The API at baseUrl. Its callbacks run on the main thread, whichever thread made the call.
     */
    public ApiService getApi(String baseUrl) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(ApiService.class);
    }

    /**
     * Asks the application, so it also answers off the main thread and after a detach.
     */
    public boolean isNetworkConnected() {
        NetworkInfo network = ((ConnectivityManager) MyCricketApp.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public void showLoading() {
        showProgress("Loading..");
    }

    public void showProgress(String message) {
        hideLoading();
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public void showRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * The data that the spinner waited for has come, so the loading dialog goes too.
     */
    public void hideRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setRefreshing(false);
        hideLoading();
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

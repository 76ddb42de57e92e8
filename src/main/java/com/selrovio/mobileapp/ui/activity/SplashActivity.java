/*
 * Shows the splash screen while a view model runs startup requests, then opens the start screen,
 * passing class or program data when the app was opened from a share link. initData first reads
 * link ids from the launch intent, then refreshes the stored bearer token if it is close to
 * expiry, and then calls fetchData. Each finished request moves the progress bar forward after a
 * delay. A full bar, or an auth error, calls goNext. goNext reads mClassId and mProgramId, which
 * handleIntent sets, so handleIntent has to run before goNext to affect where the app goes.
 */
package com.selrovio.mobileapp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.Base64;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.biometricAuthentication.BiometricUtils;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.databinding.ActivitySplashBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ApiCredentials;
import com.selrovio.mobileapp.utils.NavigateUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.LoginViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.viewmodel.SplashViewModel;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * The SplashActivity class - displays splash screen
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    /**
     * Amount each finished request adds to the progress bar, so the bar's max equals the number of
     * results needed before goNext runs.
     */
    private static final int PROGRESS_STEP = 1;

    /**
     * Built by initLayoutListener; it paints a gradient background once the layout has a real
     * width and height.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    /**
     * Link ids set by handleIntent; null means the intent had no matching link, and goNext checks
     * the class id before the program id.
     */
    private Integer mProgramId;
    private Integer mClassId;
    /**
     * Last path segment of a class link, parsed as yyyy-MM-dd in getClassInfo.
     */
    private String mClassDate;
    private SplashViewModel mSplashViewModel;
    private LoginViewModel mLoginViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These flags are cleared again in onDestroy.
        getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A link delivered to a running instance only changes the target screen if goNext has not
        // run yet.
        if (intent != null) {
            handleIntent(intent);
        }
    }

    @Override
    protected void initData(Bundle savedState) {
        super.initData(savedState);

        ArrayList<String> initHomeFeatureItems = new ArrayList<>();
        // The stored items are copied and written back, and the installed flag is cleared only
        // when items exist.
        if(AppAdapter.prefs().getHomeFeatureItems() != null) {
            initHomeFeatureItems.addAll(AppAdapter.prefs().getHomeFeatureItems());
            if(AppAdapter.prefs().appInstalled()) {
                AppAdapter.prefs().setAppInstalled(false);
            }
            AppAdapter.prefs().setHomeFeatureItems(initHomeFeatureItems);
        }
        // Parsed before any request starts, so the ids are set by the time goNext can run.
        if (getIntent() != null) {
            handleIntent(getIntent());
        }

        final Calendar newCalendar = Calendar.getInstance();
        mSplashViewModel =
                ViewModelProviders
                        .of(this)
                        .get(SplashViewModel.class);

        // The expiry is treated as seconds: with an expiry of 7200, a refresh happens once the
        // token is older than (7200 - 3600) * 1000 = 3,600,000 ms. A stored generation time of 0
        // skips the refresh.
        long tokenAge = newCalendar.getTimeInMillis() - AppAdapter.prefs().getZETokenGenerationTime();
        if((AppAdapter.prefs().getZETokenGenerationTime() > 0) &&
                (tokenAge > (AppAdapter.prefs().getZETokenExpiresInTime() - 3600) * 1000)){
            //Token expires within the next hour -> refresh it
            String credentials = ApiCredentials.getClientId() + ":" + ApiCredentials.getClientSecret();
            // Client id and secret joined by a colon and Base64-encoded without line breaks,
            // because a header value must stay on one line.
            String basicAuth = "Basic " + Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            mSplashViewModel.getZERefreshToken(AppAdapter.prefs().getRefreshToken(), basicAuth);
            mSplashViewModel.getZERBearerData().observe(this, response -> {
                if(response != null) {
                    // The new generation time is the moment initData started, not the moment the
                    // response arrived, so the age is measured a little early.
                    long mZETokenGenerationTime = newCalendar.getTimeInMillis();
                    AppAdapter.prefs().setZETokenGenerationTime(mZETokenGenerationTime);
                    AppAdapter.prefs().setZETokenExpiresInTime(response.data.getExpires_in());
                }
                // fetchData runs whether or not the refresh returned data.
                fetchData();
            });
        }
        else
        {
            fetchData();
        }
    }

    /**
     * Attaches both observers before executeRequests, so no result is emitted before it can be
     * observed.
     */
    private void fetchData() {
        mSplashViewModel
                .getAbstractLiveData()
                .observe(
                        this,
                        (response) -> {
                            if (response != null) {
                                // SUCCESS and ERROR both advance the bar, and LOADING does
                                // nothing, so a failed request still counts toward finishing the
                                // splash.
                                switch (response.status) {
                                    case SUCCESS:
                                        updateProgress();
                                        break;
                                    case ERROR:
                                        updateProgress();
                                    case LOADING:
                                    default:
                                }
                            }
                        });
        mSplashViewModel.getAuthDataResource()
                .observe(this, clubPoint -> {
                    if (clubPoint != null) {
                        // An auth error skips the progress wait and navigates at once.
                        if (clubPoint.status == Status.ERROR) {
                            goNext();
                        }
                    }
                });
        mSplashViewModel.executeRequests(this, AppAdapter.prefs().getToken());
    }

    @Override
    protected void initViews() {
        super.initViews();
        setSystemBarHeight();
        getBinding().setShowWelcomeText(getResources().getBoolean(R.bool.showWelcomeText));
        // Runs the device biometric check during view setup, before any navigation happens.
        BiometricUtils.checkDeviceBiometric(this);
    }

    private void initLayoutListener(RelativeLayout layout) {
        mLayoutListener = () -> {
            // Only paints when no background is set yet, so later layout passes keep the first
            // gradient.
            if (layout.getBackground() == null) {
                layout.setBackground(
                        ViewsUtil.generateGradient(layout.getWidth(), layout.getHeight(), true));
            }
        };
    }

    private void setSystemBarHeight() {
        //Check Bottom Navigation height and correct SystemBar size
        int navBarHeight = ViewsUtil.getNavBarHeight();
        // With no navigation bar the placeholder view keeps its layout height.
        if (navBarHeight > 0) {
            RelativeLayout.LayoutParams systemBarLayoutParams = (RelativeLayout.LayoutParams)
                    getBinding().fakeBottomView.getLayoutParams();
            systemBarLayoutParams.height = navBarHeight;
            getBinding().fakeBottomView.setLayoutParams(systemBarLayoutParams);
        }
    }

    /**
     * Each call schedules one step 3.5 s later. If the max were 3, the third tick would reach it
     * and call goNext. The first check stops ticks that are still pending once goNext has already
     * filled the bar.
     */
    private void updateProgress() {
        new Handler().postDelayed(() -> {
            ProgressBar progressBar = getBinding().splashProgress;
            if (progressBar.getProgress() >= progressBar.getMax()) {
                return;
            }
            progressBar.setProgress(progressBar.getProgress() + PROGRESS_STEP);
            Timber.e("Progress is %d", progressBar.getProgress());
            if (progressBar.getProgress() >= progressBar.getMax()) {
                goNext();
            }
        }, 3500L);
    }

    /**
     * Filling the bar makes pending updateProgress ticks return early. Removing the observers
     * stops later results from scheduling more ticks.
     */
    private void goNext() {
        getBinding().splashProgress.setProgress(getBinding().splashProgress.getMax());
        mSplashViewModel.getAbstractLiveData().removeObservers(this);
        if (null != mClassId) {
            getClassInfo();
        } else if (null != mProgramId) {
            getProgramInfo();
        } else {
            NavigateUtil.goToStartActivity(this);
            finish();
        }
    }

    /**
     * Accepts only ACTION_VIEW intents whose host and scheme match the app's resources and whose
     * URL holds the share prefix. A URL ending "/class/id/42/<day>" gives class id 42 and a class
     * date equal to its last segment. "/class" is checked first, so a URL containing both paths
     * counts as a class link.
     */
    private void handleIntent(Intent intent) {
        final String action = intent.getAction();
        final Uri data = intent.getData();
        if (action != null && action.equals(Intent.ACTION_VIEW) && data != null) {
            if (data.getHost().equals(AppAdapter.context().getString(R.string.dp_base_host)) &&
                    data.getScheme().equals(AppAdapter.context().getString(R.string.dp_base_scheme))) {
                if (data.toString().contains(AppAdapter.context().getString(R.string.share_path_prefix))) {
                    if (data.toString().contains("/class")) {
                        mClassId = getDeeplinkEventId(data.toString());
                        mClassDate = data.toString().substring(data.toString().lastIndexOf("/") + 1);
                    } else if (data.toString().contains("/program")) {
                        mProgramId = getDeeplinkEventId(data.toString());
                    }
                }
            }
        }
    }

    /**
     * The observer ignores LOADING, then removes itself so the navigation happens only once. It
     * clears the temporary user and starts StartActivity, attaching the class info only when the
     * data is present.
     */
    private void getClassInfo() {
        ViewModelProviders.of(this)
                .get(ClassesViewModel.class).getClassInfoData()
                .observe(this, programInfo -> {
                    if (programInfo != null && programInfo.status != Status.LOADING) {
                        ViewModelProviders.of(SplashActivity.this)
                                .get(ClassesViewModel.class).getClassInfoData()
                                .removeObservers(SplashActivity.this);

                        AppAdapter.prefs().clearTempUser();

                        Intent startIntent = new Intent(SplashActivity.this, StartActivity.class);
                        if (programInfo.data != null) {
                            startIntent.putExtra("EXTRA_CLASS_INFO", (Parcelable) programInfo.data);
                        }
                        startActivity(startIntent);
                        finish();
                    }
                });
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date = null;
        try {
            // If parsing fails, date stays null and loadClassInfo still runs with a null date.
            date = simpleDateFormat.parse(mClassDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        ViewModelProviders.of(this).get(ClassesViewModel.class).loadClassInfo(mClassId, date);
    }

    /**
     * Same flow as getClassInfo, but it loads program info with the saved token and passes it as
     * EXTRA_PROGRAM_INFO.
     */
    private void getProgramInfo() {
        ViewModelProviders.of(this).get(ProgramsViewModel.class)
                .getChosenSearchedProgram()
                .observe(this, programInfo -> {
                    if (programInfo != null && programInfo.status != Status.LOADING) {
                        ViewModelProviders.of(SplashActivity.this)
                                .get(ProgramsViewModel.class)
                                .getChosenSearchedProgram()
                                .removeObservers(SplashActivity.this);

                        AppAdapter.prefs().clearTempUser();

                        Intent startIntent = new Intent(SplashActivity.this, StartActivity.class);
                        if (programInfo.data != null) {
                            startIntent.putExtra("EXTRA_PROGRAM_INFO", (Parcelable) programInfo.data);
                        }
                        startActivity(startIntent);
                        finish();
                    }
                });
        ViewModelProviders.of(this).get(ProgramsViewModel.class).getProgramInfo(AppAdapter.prefs().getToken(), mProgramId);
    }

    /**
     * Takes the text after the last "id/" up to the next slash: ".../id/17" gives 17,
     * ".../id/42/x" gives 42, and a non-numeric value gives null. Without "id/", lastIndexOf
     * returns -1, so parsing starts at index 2.
     */
    private Integer getDeeplinkEventId(String eventId) {
        Integer event_id = null;
        String idNumber = eventId.substring(eventId.lastIndexOf("id/") + 3);
        try {
            int end = idNumber.indexOf("/");
            event_id = Integer.valueOf(end < 0 ? idNumber : idNumber.substring(0, end));
        } catch (NumberFormatException e) {
        }
        return event_id;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        // Resets the bar and clears the fullscreen flags before the base class tears down.
        getBinding().splashProgress.setProgress(0);
        getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN |
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        super.onDestroy();
    }

}

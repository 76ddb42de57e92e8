/*
 * Shows an integration item's web link in an in-app WebView, under a toolbar titled with the
 * item's display name. initViews sets up the toolbar, the progress spinner and the WebView
 * settings and client, then loads the link. Links whose extension is pdf open in an embedded
 * online document viewer, with the link URL-encoded as a query parameter; any other link loads
 * directly. The client hides the spinner once a page finishes with a title or an error is
 * reported, and reloads pages that finish with an empty title, counting the retries in a shared
 * field. onDestroyView destroys the WebView.
 */
package com.selrovio.mobileapp.ui.fragments.explore;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.FragmentAppIntegrationBinding;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

public class WebIntegrationFragment extends BaseToolbarFragment<FragmentAppIntegrationBinding>
{

    /**
     * Number of reloads made for pages that finished with an empty title; set back to 0 when a
     * page finishes with a title.
     */
    int count = 0;
    /**
     * Item whose display name titles the toolbar and whose web link is loaded; it is set once, at
     * construction.
     */
    private final AppIntegration mIntegrationItem;

    public WebIntegrationFragment()
    {
        this(null);
    }

    public WebIntegrationFragment(AppIntegration item)
    {
        this.mIntegrationItem = item;
    }

    @Override
    protected int getLayoutId()
    {
            return R.layout.fragment_app_integration;
    }

    @Override
    protected String getTitle()
    {
        return mIntegrationItem.getDisplayName();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews()
    {
        super.initViews();

        getToolbarBinding().toolbarView.setVisibility(View.VISIBLE);
        getToolbarBinding().toolbar.setBackgroundColor(getResources().getColor(R.color.white));

        ((StartActivity) Objects.requireNonNull(getBaseActivity())).changeBackButton(true);

        mBinding.progressBar.setIndeterminateTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

        if (getBaseActivity() != null)
        {
            // ADJUST_RESIZE makes the window shrink when the soft keyboard opens, so input fields
            // in the web page stay visible above it.
            getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mBinding.appIntegrationWebView.getSettings().setJavaScriptEnabled(true);
        mBinding.appIntegrationWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mBinding.appIntegrationWebView.getSettings().setDomStorageEnabled(true);
        mBinding.appIntegrationWebView.setVerticalScrollBarEnabled(true);
        mBinding.appIntegrationWebView.setHorizontalScrollBarEnabled(true);
        mBinding.appIntegrationWebView.getSettings().setBuiltInZoomControls(true);
        mBinding.appIntegrationWebView.setWebViewClient(new WebViewClient()
        {
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
            {
                // Logs every resource URL the page requests; returning the superclass result lets
                // the WebView fetch it as usual.
                Log.d("WebIntegrationFragment", "***** URL : " + request.getUrl().toString());
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // an empty title means the page did not load; retry a limited number of times
                if (Objects.requireNonNull(view.getTitle()).equals(""))
                {
                    // Worked example: finishes seen with count at 0 through 11 each increment it
                    // and reload, so 12 reloads happen; the next empty-title finish sees 12, hides
                    // the spinner and shows the broken-link toast without reloading.
                    if (count > 11)
                    {
                        mBinding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), getString(R.string.broken_link), Toast.LENGTH_LONG).show();
                    }
                    else
                    {
                        count++;
                        view.reload();
                    }
                }
                else
                {
                    mBinding.progressBar.setVisibility(View.GONE);
                    // Resetting gives any later page the full retry budget again.
                    count = 0;
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
            {
                // This overload is called for failed subresources as well as the main page; it
                // only hides the spinner and triggers no retry.
                mBinding.progressBar.setVisibility(View.GONE);
            }
        });
        String ext = Utils.getExtention(mIntegrationItem.getWebLink());
        if (ext.equals("pdf"))
        {
            mBinding.appIntegrationWebView.requestFocus();
            String urlOriginal = "";
            try
            {
                // Encoding keeps the link's own "?" and "&" from being read as viewer parameters;
                // if encoding fails, an empty url is passed to the viewer.
                urlOriginal = URLEncoder.encode(mIntegrationItem.getWebLink(), "ISO-8859-1");
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
            mBinding.appIntegrationWebView.loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=" + urlOriginal);
        }
        else
        {
            mBinding.appIntegrationWebView.loadUrl(mIntegrationItem.getWebLink());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Sets the title again on every resume, not only when the views are first built.
        getToolbarBinding().textViewTitle.setText(mIntegrationItem.getDisplayName());
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // Releases the WebView's internal resources once the fragment's view is torn down.
        mBinding.appIntegrationWebView.destroy();
    }
}

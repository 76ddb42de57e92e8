/*
 * Shows the checkout screen for a program or class registration and wires its totals, payment
 * child screen and an optional infrastructure fee together. initData caches the checkout,
 * registrant ids and event id from activity-scoped view models, and initViews renders the sliding
 * cost panel. initViews then loads or fetches the checkout, embeds CheckoutPaymentFragment and
 * requests payment options. When a payment method is selected or updated, a fee preview may be
 * requested and added to the total. If a package covers the whole cost, a confirm button registers
 * directly without a card payment.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.checkout.CheckoutAdapter;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.data.InfrastructurePreview;
import com.selrovio.mobileapp.data.PaymentOptions;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.profile.ProfileInfo;
import com.selrovio.mobileapp.data.response.PaymentInfrastructurePreviewResponse;
import com.selrovio.mobileapp.databinding.FragmentCheckoutBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.classes.ClassInfoFragment;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramDetailsFragment;
import com.selrovio.mobileapp.utils.AnalyticsUtil;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.ClassesViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;
import com.selrovio.mobileapp.viewmodel.ProgramsViewModel;
import com.selrovio.mobileapp.views.DividerItemDecoration;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CheckoutFragment extends BaseToolbarFragment<FragmentCheckoutBinding> implements ToolbarProgressListener, ViewPagerGoBackListener {

    /**
     * Resting angle of the chevron while the panel is collapsed; onPanelSlide turns it by up to
     * 180 degrees from here.
     */
    private final float sBottomRotation = 90.0f;
    /**
     * Replaced each time initRegistrantRecycler runs, so updateCheckoutViews always fills
     * whichever recycler was set up last.
     */
    private CheckoutAdapter mAdapter;
    /**
     * Filled by the observers registered in initData, from either the chosen program's item id or
     * the class id; it stays 0 until one of them delivers a value.
     */
    private int mEventId;
    /**
     * Read from the arguments in initData and used everywhere to choose between the program and
     * class view models and requests.
     */
    private boolean mIsFromProgram;
    private CheckoutPaymentFragment mCheckoutPaymentFragment;
    /**
     * Scoped to the hosting activity, so its view models and their cached checkout are shared with
     * the program and class detail screens.
     */
    private ViewModelProvider mProvider;
    private Menu mMenu;
    /**
     * Distinct user ids of the checkout's registrants, sent with the checkout, fee and
     * registration requests and to the payment child screen.
     */
    private List<Integer> mUsersId;
    /**
     * Kept only so refreshPage can rerun initData with the same bundle.
     */
    private Bundle savedInstanceState;

    /**
     * Checkout total exactly as the server formats it, for example "$25.00"; the fee preview
     * request takes the number after the dollar sign.
     */
    private String mAmount;
    /**
     * Class date as delivered by the class info observer; getFormattedDate expects it in the "MMM
     * dd, yyyy" English form.
     */
    private String mDate;
    /**
     * Two decimals with comma grouping and English symbols, so a dot is the decimal separator on
     * any device locale; 1234.5 formats as "1,234.50" and 1.5 as "1.50".
     */
    private final DecimalFormat mPrecision = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

    /**
     * Item name of the first registrant, passed to the payment child screen; stays empty when the
     * checkout has no registrants.
     */
    private String mEventName = "";

    public CheckoutFragment() {
        // Required empty public constructor
    }

    /**
     * Leaves checkout by clearing the chosen participants in the matching view model and popping
     * back to the program or class details in the current tab. It is used both for the pager back
     * action and after a package registration succeeds.
     */
    public void goToEventDetails() {
        if (mIsFromProgram) {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_program_checkout);
            mProvider.get(ProgramsViewModel.class).getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ProgramDetailsFragment.class.getName());
        } else {
            AnalyticsUtil.logSimpleEvent(getActivity(), R.string.analytics_event_cancel_click_on_class_checkout);
            mProvider.get(ClassesViewModel.class).getChosenParticipants().setValue(null);
            mActivity.popFrag(mActivity.mCurrentTab, ClassInfoFragment.class.getName());
        }
    }

    @Override
    public void goBackFromPagerScreen() {
        goToEventDetails();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        setToolbarTitle();
        mProvider = ViewModelProviders.of(getBaseActivity());

        // Registers this fragment as the toolbar progress listener and payment finish listener, so
        // the payment view models can show progress and report completion through it.
        mProvider.get(PaymentMethodsViewModel.class).getToolbarProgressListener().setValue(this);
        mProvider.get(CheckoutViewModel.class).getToolbarProgressListener().setValue(this);
        mProvider.get(CheckoutViewModel.class).getPaymentFinishListener().setValue(this);

        if (getArguments() != null) {
            mIsFromProgram = getArguments().getBoolean("KEY_IS_FROM_PROGRAM_CONFRIM_SCREEN");
        }

        mUsersId = new ArrayList<>();
        // The checkout is already cached in the program or class view model when the confirm
        // screen set it; if not, mUsersId stays empty and mEventName stays "".
        Checkout checkout = null;
        if (mIsFromProgram) {
            checkout = mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue();
        } else {
            checkout = mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue();
        }
        if (checkout != null && checkout.getRegistrants() != null && !checkout.getRegistrants().isEmpty()) {
            mEventName = checkout.getRegistrants().get(0).getItemName();
            for (EventRegistrant registrant : checkout.getRegistrants()) {
                mUsersId.add(registrant.getUserId());
            }
            // Several registrations can belong to the same user, so the ids are passed through
            // Utils.removeDuplicates before being sent.
            mUsersId = Utils.removeDuplicates(mUsersId);
        }

        if (mIsFromProgram) {
            // Observed with the activity as lifecycle owner, so these observers outlive the
            // fragment view; onDestroy removes them explicitly.
            mProvider.get(ProgramsViewModel.class).getChosenSearchedProgram().observe(getBaseActivity(), programInfoResource -> {
                if (programInfoResource != null && programInfoResource.data != null) {
                    mEventId = programInfoResource.data.getItemId();
                }
            });
        } else {
            mProvider.get(ClassesViewModel.class).getClassInfo().observe(getBaseActivity(), classInfo -> {
                if (classInfo != null) {
                    mEventId = classInfo.getClassId();
                    // The class date is kept only on the class path; the program path never sets
                    // mDate.
                    mDate = classInfo.getDate();
                }
            });
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts with the expandable recycler; updateCheckoutViews and processPackagePayment may
        // later swap mAdapter onto the flat recycler.
        initRegistrantRecycler(mBinding.expandableRecyclerViewCheckoutItems);

        mBinding.slidingLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(final View panel, final float slideOffset) {
                // At offset 0 the cost row is fully opaque and the chevron sits at 90 degrees; at
                // offset 0.5 the row is transparent and the chevron is at 0; at offset 1 the
                // chevron points the other way at -90.
                mBinding.linearLayoutCostContainer.setAlpha(1.0f - 2 * slideOffset);
                mBinding.imageViewShevron.setRotation(sBottomRotation - 180.0f * slideOffset);  //set rotation (bottomRotation with step 180 depending on slide offset)
            }

            @Override
            public void onPanelStateChanged(final View panel, final SlidingUpPanelLayout.PanelState previousState,
                                            final SlidingUpPanelLayout.PanelState newState) {
                switch (newState) {
                    case EXPANDED:
                        mBinding.textViewDetailsStatus.setText(R.string.checkout_hide_details);
                        // secretView, sized to the cost row's height once layout has run, is shown
                        // only while the panel is collapsed.
                        mBinding.secretView.setVisibility(View.GONE);
                        break;
                    case COLLAPSED:
                        mBinding.textViewDetailsStatus.setText(R.string.checkout_view_details);
                        mBinding.secretView.setVisibility(View.VISIBLE);
                        break;
                    case ANCHORED:
                    case HIDDEN:
                    case DRAGGING:
                    default:
                        break;
                }
            }
        });

        // Tapping the items row toggles the panel between collapsed and expanded; while it is
        // anchored, hidden or dragging, the tap does nothing.
        mBinding.linearLayoutItemsContainer.setOnClickListener(v -> {
            if (mBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            } else if (mBinding.slidingLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                mBinding.slidingLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });

        // Order matters: initCheckoutData may fill mAmount and the binding's subtotal and tax,
        // which initPaymentFragment reads when it builds the child fragment.
        initCheckoutData();
        initPaymentFragment();
        initPaymentData();

        //handle sliding view slider height. According to collapsed items container
        mBinding.relativeLayoutSlidingExpanded.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int collapsedHeight = mBinding.linearLayoutCostContainer.getHeight();

                ViewGroup.LayoutParams params = mBinding.secretView.getLayoutParams();
                params.height = collapsedHeight;
                mBinding.secretView.setLayoutParams(params);

                // Panel peek height is the measured cost row plus a fixed dimension; a 120 px row
                // with a 40 px dimension gives 160 px.
                mBinding.slidingLayout.setPanelHeight(
                        (int) (collapsedHeight + AppAdapter.resources().getDimension(R.dimen.checkout_screen_expanded_sliding_layout_height)));
                // Removed after the first pass so the sizing runs once, rather than on every later
                // layout change.
                mBinding.relativeLayoutSlidingExpanded.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ResourceUtil.applyPrimaryColorTintToView(mBinding.sliderLine);
        mBinding.imageViewShevron.setBackgroundTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
    }

    private void setToolbarTitle() {
        getActivity().setTitle(getResources().getString(R.string.checkout_title));
    }

    /**
     * Uses the cached checkout when present and makes no request; otherwise it fetches one and
     * caches the result in the view model before rendering. Either way,
     * setObservationSelectedPayment is armed only once a checkout exists, because the fee checks
     * read that cached value.
     */
    private void initCheckoutData() {
        if (mIsFromProgram) {
            ProgramsViewModel model = mProvider.get(ProgramsViewModel.class);
            if (model.getCheckoutValue().getValue() != null) {
                updateCheckoutViews(model.getCheckoutValue().getValue());
                setObservationSelectedPayment();
            } else {
                // Clears earlier observers first, so repeated calls through refreshPage don't
                // stack duplicate handlers on the same LiveData.
                model.getCheckoutData().removeObservers(this);

                model.getCheckoutData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case LOADING:
                                showToolbarProgress();
                                break;
                            case SUCCESS:
                                hideToolbarProgress();
                                if (resource.data != null && resource.data.getData() != null) {
                                    Checkout checkout = resource.data.getData();
                                    model.getCheckoutValue().setValue(checkout);
                                    updateCheckoutViews(checkout);
                                    setObservationSelectedPayment();
                                }
                                break;
                            case ERROR:
                                hideToolbarProgress();
                                break;
                        }
                    }

                });
                // Uses mEventId as it stands now; it is only correct if the chosen program
                // observer has already delivered a value.
                model.getProgramCheckout(AppAdapter.prefs().getToken(), mUsersId, mEventId);
            }
        } else {
            ClassesViewModel model = mProvider.get(ClassesViewModel.class);
            if (model.getCheckoutValue().getValue() != null) {
                updateCheckoutViews(model.getCheckoutValue().getValue());
                setObservationSelectedPayment();
            } else {
                model.getCheckoutData().removeObservers(this);
                model.getCheckoutData().observe(this, resource -> {
                    if (resource != null) {
                        switch (resource.status) {
                            case LOADING:
                                showToolbarProgress();
                                break;
                            case SUCCESS:
                                hideToolbarProgress();
                                if (resource.data != null && resource.data.getData() != null) {
                                    Checkout checkout = resource.data.getData();
                                    model.getCheckoutValue().setValue(checkout);
                                    updateCheckoutViews(checkout);
                                    setObservationSelectedPayment();
                                }
                                break;
                            case ERROR:
                                hideToolbarProgress();
                                break;
                        }
                    }

                });
                // The class request also needs the class date converted by getFormattedDate, which
                // returns null if mDate can't be parsed.
                model.getClassCheckout(AppAdapter.prefs().getToken(), mUsersId, mEventId, getFormattedDate());
            }
        }
    }

    /**
     * One-shot observer: after the first value it receives, whether true, false or null, it
     * detaches itself. A true value with a payable total and an eligible gateway triggers the fee
     * preview; otherwise the fee rows are hidden and the plain checkout totals are restored.
     */
    private void setObservationSelectedPayment() {

        final CheckoutViewModel model = mProvider.get(CheckoutViewModel.class);

        MutableLiveData<Boolean> listenerSelectedPayment = model.getPaymentMethodUpdated();
        listenerSelectedPayment.removeObservers(this);
        listenerSelectedPayment.observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    //call infralevel fee api

                    if (isInfraFeeApplicableForApi()) {
                        callInfraFee();
                    } else {
                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);

                        if (mIsFromProgram)
                            updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());
                        else
                            updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());
                    }
                } else {
                    mBinding.llInfra.setVisibility(View.GONE);
                    mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                    if (mIsFromProgram)
                        updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());
                    else
                        updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());
                }
            }
            // Runs after every branch, so a second payment method update reaches this handler only
            // if the observer is armed again.
            listenerSelectedPayment.removeObservers(this);
        });
    }

    /**
     * Stores successful payment options in the view model's payment options LiveData, which
     * isCardSelected later searches for the chosen card. Errors and loading states are ignored
     * here.
     */
    private void initPaymentData() {

        final CheckoutViewModel model = mProvider.get(CheckoutViewModel.class);
        model.getPaymentOptionsData().removeObservers(this);
        model.getPaymentOptionsData().observe(this, resource -> {
            if (resource != null && resource.status == Status.SUCCESS) {
                if (resource.data != null && resource.data.getData() != null) {
                    PaymentOptions paymentOptions = resource.data.getData();
                    model.getPaymentOptions().setValue(paymentOptions);
                }
            }
        });
        model.getPaymentOptions(AppAdapter.prefs().getToken());

    }

    /**
     * Converts mDate from "MMM dd, yyyy" with English month names to the pattern in
     * R.string.year_date_format. It returns null when parsing fails, after printing the stack
     * trace.
     */
    private String getFormattedDate() {
        Date date = null;
        try {
            date = new SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date != null) {
            return new SimpleDateFormat(getString(R.string.year_date_format), Locale.ENGLISH).format(date);
        } else {
            return null;
        }
    }

    /**
     * Used once every item fits on screen or the package covers the cost, so the sliding panel no
     * longer needs to be dragged.
     */
    private void disableSlider() {
        mBinding.slidingLayout.setEnabled(false);
        mBinding.sliderLine.setVisibility(View.GONE);
    }

    /**
     * Requires a non-null checkout; callers pass the value cached in the program or class view
     * model. It is also called again to strip a previously added infrastructure fee, because it
     * writes the server total back into the binding.
     */
    private void updateCheckoutViews(Checkout checkout) {
        // A package payment other than "$0.00" is shown; when the total is also "$0.00", the
        // package covers everything and the screen switches to direct registration.
        if (!"$0.00".equals(checkout.getPackagePayment())) {
            mBinding.setPackagePayment(checkout.getPackagePayment());
            if ("$0.00".equals(checkout.getTotal())) {
                processPackagePayment();
            }
        }

        if (checkout.getRegistrants() != null) {
            int itemsQuantity = checkout.getRegistrants().size();
            mAmount = checkout.getTotal();
            mBinding.setTax(checkout.getTax());
            mBinding.setSubTotal(checkout.getSubTotal());
            mBinding.setTotal(mAmount);
            mBinding.setItemsCount(itemsQuantity);
            // With exactly one registrant the flat recycler replaces the expandable one and the
            // slider is disabled; with two or more the expandable list stays; with none the
            // adapter gets no data.
            if (itemsQuantity != 0) {
                if (itemsQuantity == 1) {
                    initRegistrantRecycler(mBinding.recyclerViewCheckoutItems);
                    disableSlider();
                }
                mAdapter.setData(checkout);
            }
        }
    }

    /**
     * Hides the sliding payment panel and shows an enabled confirm button that registers without
     * any card. executePendingBindings applies the isPaidByPackage flag at once rather than on the
     * next frame.
     */
    private void processPackagePayment() {
        initRegistrantRecycler(mBinding.recyclerViewCheckoutItems);

        disableSlider();
        mBinding.setIsPaidByPackage(true);
        mBinding.slidingLayout.setVisibility(View.GONE);
        ResourceUtil.applyViewEnabledPrimaryState(mBinding.buttonConfirm);
        mBinding.buttonConfirm.setVisibility(View.VISIBLE);
        mBinding.buttonConfirm.setOnClickListener(v -> {
            registerByPackagePayment();
        });
        mBinding.executePendingBindings();
    }

    /**
     * Uses view models scoped to this fragment rather than the activity-scoped mProvider, so their
     * registration LiveData belongs to this screen alone.
     */
    private void registerByPackagePayment() {

        if (mIsFromProgram) {
            ProgramsViewModel model = ViewModelProviders.of(this).get(ProgramsViewModel.class);
            model.getProgramRegisterData().removeObservers(this);
            model.getProgramRegisterData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showToolbarProgress();
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            AppAdapter.prefs().setNeedToShowProgramRegistrationSnackbar(true);
                            goToEventDetails();
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            // Resetting to null keeps the failed result from being delivered again
                            // if the data is observed later.
                            model.getProgramRegisterData().setValue(null);

                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
            // All payment-related arguments are null because the package pays in full.
            model.registerForProgram(
                    AppAdapter.prefs().getToken(),
                    mEventId,
                    mUsersId,
                    null,
                    null,
                    null,
                    null,
                    null);
        } else {
            ClassesViewModel model = ViewModelProviders.of(this).get(ClassesViewModel.class);
            model.getClassRegistrationData().removeObservers(this);
            model.getClassRegistrationData().observe(this, resource -> {
                if (resource != null) {
                    switch (resource.status) {
                        case LOADING:
                            showToolbarProgress();
                            break;
                        case SUCCESS:
                            hideToolbarProgress();
                            AppAdapter.prefs().setNeedToShowClassRegistrationSnackbar(true);
                            goToEventDetails();
                            break;
                        case ERROR:
                            hideToolbarProgress();
                            model.getClassRegistrationData().setValue(null);
                            Toast.makeText(getContext(), resource.errorMessage, Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            });
            // Unlike the checkout request, registration sends mDate unformatted.
            model.registerForClass(
                    AppAdapter.prefs().getToken(),
                    mEventId,
                    mDate,
                    mUsersId,
                    null,
                    null,
                    null,
                    null,
                    null);
        }
    }

    private void initPaymentFragment() {
        // Passes the values present at this moment, so it must follow initCheckoutData. The cast
        // requires mUsersId to be an ArrayList at runtime, and only the class path sends a date.
        mCheckoutPaymentFragment =
                CheckoutPaymentFragment.newInstance(
                        mIsFromProgram ? "PROGRAM" : "CLASSES",
                        mEventId,
                        (java.util.ArrayList<Integer>) mUsersId,
                        mIsFromProgram ? null : mDate,
                        4,
                        mAmount,
                        null,
                        null,
                        isInfraFeeApplicable(),
                        mEventName,
                        mBinding.getSubTotal(), mBinding.getTax());


        // Tagged with the class name, so calling this again through refreshPage replaces the
        // previous child in the same container.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.paymentFragment, mCheckoutPaymentFragment, CheckoutPaymentFragment.class.getName())
                .commit();


    }

    private void initRegistrantRecycler(RecyclerView recyclerView) {
        // Starts each recycler with an empty Checkout; the real data arrives through
        // mAdapter.setData in updateCheckoutViews.
        mAdapter = new CheckoutAdapter(new Checkout(), getActivity());
        recyclerView.setAdapter(mAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), R.drawable.divider);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_checkout;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    /**
     * Clears the payment options and checkout responses so a later checkout screen doesn't render
     * stale results. It also removes the activity-owned observers from initData, which would
     * otherwise keep writing into this destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class).getPaymentOptionsData().setValue(null);
        if (mIsFromProgram) {
            mProvider.get(ProgramsViewModel.class).getCheckoutData().setValue(null);
            mProvider.get(ProgramsViewModel.class).getChosenSearchedProgram().removeObservers(getBaseActivity());
        } else {
            mProvider.get(ClassesViewModel.class).getCheckoutData().setValue(null);
            mProvider.get(ClassesViewModel.class).getClassInfo().removeObservers(getBaseActivity());
        }

        // Brings back the bottom navigation; mActivity is null-checked here, unlike elsewhere in
        // this fragment.
        if (mActivity != null)
            mActivity.changeBottomNavigationVisibility(true);

    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_checkout);
    }

    /**
     * Rebuilds the screen by running initData and initViews again with the saved bundle.
     */
    public void refreshPage() {
        initData(savedInstanceState);
        initViews();

    }

    @Override
    public void onResume() {
        super.onResume();

        setToolbarTitle();

        // Re-armed on every resume. When the selected payment method is true and a fee applies,
        // the fee rows are shown only if setPriceAndStatementForInfra finds stored preview data;
        // otherwise the plain totals are restored.
        mBinding.setInfraFeeTitle(AppAdapter.prefs().getInfrastrutureFreeName() + ":");
        final CheckoutViewModel model = mProvider.get(CheckoutViewModel.class);
        model.getSelectedPaymentMethod().removeObservers(this);
        model.getSelectedPaymentMethod().observe(this, aBoolean -> {
            if (aBoolean != null) {
                if (aBoolean) {
                    // Short-circuit order matters: setPriceAndStatementForInfra, which also writes
                    // the fee and new total into the binding, runs only when the fee is
                    // applicable.
                    if (isInfraFeeApplicableForApi() && setPriceAndStatementForInfra()) {
                        mBinding.llInfra.setVisibility(View.VISIBLE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.VISIBLE);
                        setPriceAndStatementForInfra();
                    } else {

                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        if (mIsFromProgram) {
                            updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());
                        } else {
                            updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());
                        }
                    }
                } else {
                    mBinding.llInfra.setVisibility(View.GONE);
                    mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                    if (mIsFromProgram) {
                        updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());
                    } else {
                        updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());
                    }
                }
            }
        });
    }

    /**
     * True when the binding's total is set and not "$0.00", the active gateway name matches
     * "CashFlow" ignoring case, and the infrastructure fee is enabled in prefs. The result is sent
     * to the payment child screen.
     */
    private boolean isInfraFeeApplicable() {
        return (mBinding.getTotal() != null && !mBinding.getTotal().equals("$0.00") && AppAdapter.prefs().getActivePaymentGatwayName() != null && AppAdapter.prefs().getActivePaymentGatwayName() != null
                && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow")
                && AppAdapter.prefs().isInfrastrutureFreeEnabled());
    }

    /**
     * Same test as isInfraFeeApplicable, plus the cached checkout must say payment is required.
     * That checkout must be non-null at call time.
     */
    private boolean isInfraFeeApplicableForApi() {
        ClassesViewModel model1 = mProvider.get(ClassesViewModel.class);
        ProgramsViewModel model2 = mProvider.get(ProgramsViewModel.class);

        return mIsFromProgram ?
                (mBinding.getTotal() != null && (!mBinding.getTotal().equals("$0.00")) && model2.getCheckoutValue().getValue().isRequiredPayment() && AppAdapter.prefs().getActivePaymentGatwayName() != null
                        && AppAdapter.prefs().getActivePaymentGatwayName() != null
                        && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow")
                        && AppAdapter.prefs().isInfrastrutureFreeEnabled()) :
                (mBinding.getTotal() != null && (!mBinding.getTotal().equals("$0.00")) && model1.getCheckoutValue().getValue().isRequiredPayment() && AppAdapter.prefs().getActivePaymentGatwayName() != null
                        && AppAdapter.prefs().getActivePaymentGatwayName() != null
                        && AppAdapter.prefs().getActivePaymentGatwayName().equalsIgnoreCase("CashFlow")
                        && AppAdapter.prefs().isInfrastrutureFreeEnabled());

    }


    private void callInfraFee() {
        if (mIsFromProgram) {
            infraCallByProgram();
        } else {
            infraCallByClasses();
        }
    }

    /**
     * Watches the fragment-scoped preview LiveData, which it first resets to null so an older
     * result isn't taken as this one. The request is sent only if a stored card id matches one of
     * the loaded payment options. On success the fee rows are shown with the new total; on error
     * the server totals are restored and the rows hidden.
     */
    private void infraCallByProgram() {
        ProgramsViewModel model = ViewModelProviders.of(this).get(ProgramsViewModel.class);
        final CheckoutViewModel model1 = mProvider.get(CheckoutViewModel.class);

        model.getPaymentInfrastructurePreviewData().removeObservers(this);
        model.getPaymentInfrastructurePreviewData().setValue(null);
        model.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        hideProgressDialog();
                        break;
                    case SUCCESS:
                        model.getPaymentInfrastructurePreviewData().setValue(null);
                        model.getPaymentInfrastructurePreviewData().setValue(resource);
                        // Detaches after success so later values don't rerun this branch;
                        // setPriceAndStatementForInfra then reads the stored result.
                        model.getPaymentInfrastructurePreviewData().removeObservers(this);
                        setPriceAndStatementForInfra();
                        mBinding.llInfra.setVisibility(View.VISIBLE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                        break;
                    case ERROR:
                        model.getPaymentInfrastructurePreviewData().setValue(null);
                        model.getPaymentInfrastructurePreviewData().removeObservers(this);
                        updateCheckoutViews(mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue());
                        PaymentInfrastructurePreviewResponse response = new PaymentInfrastructurePreviewResponse();
                        InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                        infrastructurePreview.setTotalRates(0);
                        response.setData(infrastructurePreview);
                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }

        });
        if (isCardSelected(model1)) {
            int entityId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(entityId);

            // The amount is the number after the dollar sign in mAmount, so "$25.00" splits into
            // "" and "25.00" and is sent as 25.0. The entity id comes from the locally stored
            // profile and is parsed as an int.
            model.getPaymentInfrastructurePreview(
                    "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                    Float.parseFloat(mAmount.split("\\$")[1]),
                    AppAdapter.prefs().getProfileId(),
                    "credit card",
                    model1.getChosenCreditCard().getValue().getId(),
                    "",
                    Integer.parseInt(profileInfo.getEntityId()));

        }
    }

    /**
     * Class counterpart of infraCallByProgram, with the same reset, observe and card-gated request
     * steps against the fragment-scoped ClassesViewModel.
     */
    private void infraCallByClasses() {
        ClassesViewModel model = ViewModelProviders.of(this).get(ClassesViewModel.class);
        final CheckoutViewModel model1 = mProvider.get(CheckoutViewModel.class);

        model.getPaymentInfrastructurePreviewData().removeObservers(this);
        model.getPaymentInfrastructurePreviewData().setValue(null);
        model.getPaymentInfrastructurePreviewData().observe(this, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case LOADING:
                        hideProgressDialog();
                        break;

                    case SUCCESS:
                        model.getPaymentInfrastructurePreviewData().setValue(null);
                        model.getPaymentInfrastructurePreviewData().setValue(resource);
                        model.getPaymentInfrastructurePreviewData().removeObservers(this);
                        setPriceAndStatementForInfra();
                        mBinding.llInfra.setVisibility(View.VISIBLE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.VISIBLE);
                        hideProgressDialog();
                        break;

                    case ERROR:
                        model.getPaymentInfrastructurePreviewData().setValue(null);
                        model.getPaymentInfrastructurePreviewData().removeObservers(this);
                        updateCheckoutViews(mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue());
                        PaymentInfrastructurePreviewResponse response = new PaymentInfrastructurePreviewResponse();
                        InfrastructurePreview infrastructurePreview = new InfrastructurePreview();
                        infrastructurePreview.setTotalRates(0);
                        response.setData(infrastructurePreview);
                        mBinding.llInfra.setVisibility(View.GONE);
                        mBinding.linearLayoutInfraContainerExpandable.setVisibility(View.GONE);
                        hideProgressDialog();
                        break;
                }
            } else {
                hideProgressDialog();
            }
        });

        if (isCardSelected(model1)) {

            int entityId = AppAdapter.prefs().getProfileId();
            ProfileInfo profileInfo = AppAdapter.database().userDao().findUserByIdSync(entityId);

            // Same request shape as the program path: the number parsed from mAmount, the profile
            // id, the chosen card's id and the stored profile's entity id.
            model.getPaymentInfrastructurePreview(
                    "Bearer " + AppAdapter.prefs().getBearerData().getAccess_token(),
                    Float.parseFloat(mAmount.split("\\$")[1]),
                    AppAdapter.prefs().getProfileId(),
                    "credit card",
                    model1.getChosenCreditCard().getValue().getId(),
                    "",
                    Integer.parseInt(profileInfo.getEntityId()));


        }
    }

    /**
     * True only if the stored selected card id is non-zero and equals the id of some credit card
     * in the loaded payment options. It stays false when options have not loaded yet, so no fee
     * request is sent.
     */
    private boolean isCardSelected(CheckoutViewModel model) {

        boolean isCardSelected = false;

        if (model.getPaymentOptions() != null && model.getPaymentOptions().getValue() != null && model.getPaymentOptions().getValue().getCreditCards() != null
                && model.getPaymentOptions().getValue().getCreditCards() != null && AppAdapter.prefs().getSelectedCreditCardId() != 0) {
            for (CreditCard card : model.getPaymentOptions().getValue().getCreditCards()) {
                if (card.getId().intValue() == AppAdapter.prefs().getSelectedCreditCardId()) {
                    isCardSelected = true;
                }
            }

        }
        return isCardSelected;
    }

    /**
     * Reads the fee preview from the fragment-scoped view model that the infraCall methods fill.
     * It returns false, leaving the binding untouched, when the checkout, the preview or its data
     * is missing or the total rate is 0.
     */
    private boolean setPriceAndStatementForInfra() {
        boolean isDataSet = true;
        ClassesViewModel model1 = ViewModelProviders.of(this).get(ClassesViewModel.class);
        ProgramsViewModel model2 = ViewModelProviders.of(this).get(ProgramsViewModel.class);
        Checkout checkout = mProvider.get(ClassesViewModel.class).getCheckoutValue().getValue();
        Checkout program = mProvider.get(ProgramsViewModel.class).getCheckoutValue().getValue();
        if (mIsFromProgram) {
            if (program != null && model2.getPaymentInfrastructurePreviewData() != null && model2.getPaymentInfrastructurePreviewData().getValue() != null && model2.getPaymentInfrastructurePreviewData().getValue().data != null && model2.getPaymentInfrastructurePreviewData().getValue().data.getData() != null && (model2.getPaymentInfrastructurePreviewData().getValue().data.getData()).getTotalRates() != 0.0) {
                String totalSubAmt = program.getTotal();
                String[] split = totalSubAmt.split("\\$");
                String format = mPrecision.format(model2.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates());
                // Adds the formatted fee to the server total: "$25.00" with a rate of 1.5 gives
                // format "1.50", a new total of "$26.50" and a fee label of "$1.50".
                String totalApi = "$" + mPrecision.format(Double.parseDouble(split[1]) + Double.parseDouble(format));
                mBinding.setInfraFee("$" + format);
                mBinding.setTax(program.getTax());
                mBinding.setSubTotal(program.getSubTotal());
                mBinding.setTotal(totalApi);
            } else {
                isDataSet = false;
            }
        } else {
            // Class branch with the same checks and arithmetic, using the class checkout and the
            // ClassesViewModel preview.
            if (checkout != null && model1.getPaymentInfrastructurePreviewData() != null && model1.getPaymentInfrastructurePreviewData().getValue() != null && model1.getPaymentInfrastructurePreviewData().getValue().data != null && model1.getPaymentInfrastructurePreviewData().getValue().data.getData() != null && (model1.getPaymentInfrastructurePreviewData().getValue().data.getData()).getTotalRates() != 0.0) {
                String totalSubAmt = checkout.getTotal();
                String[] split = totalSubAmt.split("\\$");
                String format = mPrecision.format(model1.getPaymentInfrastructurePreviewData().getValue().data.getData().getTotalRates());
                String totalApi = "$" + mPrecision.format(Double.parseDouble(split[1]) + Double.parseDouble(format));
                mBinding.setInfraFee("$" + format);
                mBinding.setTax(checkout.getTax());
                mBinding.setSubTotal(checkout.getSubTotal());
                mBinding.setTotal(totalApi);
            } else {
                isDataSet = false;
            }
        }
        return isDataSet;
    }

}

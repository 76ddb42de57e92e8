/*
 * Holds the state for adding, editing and removing credit cards and bank accounts, and turns each
 * request into a LiveData stream that screens observe. A screen first puts the chosen card and
 * billing address into the LiveData fields, then calls a create or update method. That method
 * copies the address into the upload fields, works out the card token, address type and country,
 * and passes everything to the repository. Each repository result is relayed through a
 * MediatorLiveData for that operation, which forwards LOADING and drops its source after ERROR or
 * SUCCESS. The address summary string changes only through updateFormattedBillingAddress,
 * initAddressFromCard and resetFields.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.annotation.MainThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.BillingAddressType;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.PaymentMethodItemResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.PaymentMethodsRepository;
import com.selrovio.mobileapp.tools.CreateBankAccountListener;
import com.selrovio.mobileapp.tools.CreateCreditCardListener;
import com.selrovio.mobileapp.tools.ToolbarProgressListener;
import com.selrovio.mobileapp.tools.ViewPagerGoBackListener;
import com.selrovio.mobileapp.utils.TextUtil;

public class PaymentMethodsViewModel extends ViewModel {

    /**
     * One repository per view model; every create, update and delete call goes through it and
     * returns a fresh LiveData to relay.
     */
    private final PaymentMethodsRepository mPaymentMethodsRepository = new PaymentMethodsRepository();

    /**
     * Listener holders are only stored and handed out here; nothing in this class reads them, so
     * their meaning is set by whoever observes them.
     */
    private final MutableLiveData<ToolbarProgressListener> mToolbarProgressListener = new MutableLiveData<>();
    private final MutableLiveData<ViewPagerGoBackListener> mViewPagerGoBackListener = new MutableLiveData<>();
    private final MutableLiveData<CreateCreditCardListener> mCreateCreditCardListener = new MutableLiveData<>();
    private final MutableLiveData<CreateBankAccountListener> mCreateBankAccountListener = new MutableLiveData<>();

    /**
     * One mediator per operation, so a screen observing card updates never sees bank-account
     * results; each keeps its last Resource after its source is removed.
     */
    private final MediatorLiveData<Resource<BaseResponse>> mUpdateCardData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mDeleteCardData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<PaymentMethodItemResponse>> mCreateCardData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mUpdateBankAccountData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<BaseResponse>> mDeleteBankAccountData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<PaymentMethodItemResponse>> mCreateBankAccountData = new MediatorLiveData<>();

    /**
     * The card being created or edited; the card methods do nothing while this is null.
     */
    private final MutableLiveData<CreditCard> mChosenCreditCard = new MutableLiveData<>();
    private final MutableLiveData<BankAccount> mChosenBankAccount = new MutableLiveData<>();
    private final MutableLiveData<BankAccount> mTokenizedBankAccount = new MutableLiveData<>();

    /**
     * Compared against BillingAddressType names via toString, so it must hold the exact enum name
     * for the SEPARATE or AS_CONTACT branches to apply.
     */
    private final MutableLiveData<String> mSelectedAddressType = new MutableLiveData<>();
    private final MutableLiveData<String> mAddressLine1 = new MutableLiveData<>();
    private final MutableLiveData<String> mAddressLine2 = new MutableLiveData<>();
    private final MutableLiveData<String> mCity = new MutableLiveData<>();
    private final MutableLiveData<String> mState = new MutableLiveData<>();
    private final MutableLiveData<String> mZipCode = new MutableLiveData<>();
    /**
     * Snapshot of the address fields taken by updateAddressFieldsForUpload just before each card
     * request; these are what is actually sent, not the LiveData values.
     */
    private String mUploadAddress1;
    private String mUploadAddress2;
    private String mUploadCity;
    private String mUploadState;
    private String mUploadZip;

    private final MutableLiveData<Boolean> mNeedToShowSnackBar = new MutableLiveData<>();

    /**
     * Summary string of the address fields, recomputed on demand rather than observed, so it can
     * lag behind edits until updateFormattedBillingAddress runs.
     */
    private MutableLiveData<String> mFormattedCreditCardAddress = new MutableLiveData<>();

    /**
     * Exposed as public fields rather than through getters; nothing in this class reads or writes
     * them.
     */
    public final MutableLiveData<String> mCardHolderName = new MutableLiveData<>();
    public final MutableLiveData<String> mCardHolderNickName = new MutableLiveData<>();

    public PaymentMethodsViewModel() {
        // Field initializers run before the constructor body, so the address LiveData already
        // exist when the summary is first built; they hold no values yet.
        initSources();
    }

    private void initSources() {
        this.mFormattedCreditCardAddress.setValue(getFormattedAddress());
    }

    /**
     * Sends an edit of the chosen card; with no chosen card the call is silently ignored and
     * mUpdateCardData keeps its previous value. setValue on LiveData must run on the main thread,
     * which the annotation records.
     */
    @MainThread
    public void updateCreditCard(String clientId, int contactId, String holderName, String displayName, Boolean isPrimary) {
        CreditCard chosenCreditCard = mChosenCreditCard.getValue();
        if (chosenCreditCard != null) {

            // Must run before the repository call so the upload fields reflect the current address
            // type and values, not those of an earlier request.
            updateAddressFieldsForUpload();

            // The first available processor token identifies the card
            String cardToken = null;
            // Priority is fixed: the unique id wins, then the second token, then the third; if all
            // three are null, cardToken stays null and is sent as such.
            if (chosenCreditCard.getShift4UniqueId() != null) {
                cardToken = chosenCreditCard.getShift4UniqueId();
            } else if (chosenCreditCard.getCardConnectToken() != null) {
                cardToken = chosenCreditCard.getCardConnectToken();
            } else if (chosenCreditCard.getCashFlowToken() != null) {
                cardToken = chosenCreditCard.getCashFlowToken();
            }

            String country = null;

            boolean isBillingAsContact = false;
            String addressType = null;

            // Only an exact SEPARATE match sends the address type and the club country;
            // AS_CONTACT, null or any other string sends a null type and country with
            // isBillingAsContact true.
            if (BillingAddressType.SEPARATE.toString()
                    .equals(mSelectedAddressType.getValue())) {
                addressType = mSelectedAddressType.getValue();
                country = AppAdapter.prefs().getClubsCountry().trim();
            } else {
                isBillingAsContact = true;
            }

            // The first two entries are passed as separate arguments, so the card must yield an
            // array of at least two elements or this throws.
            Integer[] dates = chosenCreditCard.getSplittedExpirations();
            LiveData<Resource<BaseResponse>> correctSource =
                    mPaymentMethodsRepository.updateCreditCard(clientId, contactId, holderName, isPrimary, displayName, addressType, isBillingAsContact, mUploadAddress1, mUploadAddress2, mUploadCity, mUploadState, country, mUploadZip, chosenCreditCard.isPrimary(), chosenCreditCard.getMaskedCardNumber(), cardToken, dates[0], dates[1]);
            // LOADING keeps the source attached so later emissions still arrive; ERROR and SUCCESS
            // detach it, so each request delivers at most one final result.
            mUpdateCardData.addSource(correctSource, responseResource -> {
                if (responseResource != null) {
                    switch (responseResource.status) {
                        case ERROR:
                            mUpdateCardData.removeSource(correctSource);
                            mUpdateCardData.setValue(Resource.error(responseResource.errorMessage));
                            break;
                        case SUCCESS:
                            mUpdateCardData.removeSource(correctSource);
                            // A SUCCESS with null data detaches the source but posts nothing,
                            // leaving observers on the last LOADING value.
                            if (responseResource.data != null) {
                                mUpdateCardData.setValue(Resource.success(responseResource.data));
                            }
                            break;
                        case LOADING:
                            mUpdateCardData.setValue(Resource.loading(responseResource.progressMessage));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Relays the delete result exactly as the card update does; no chosen card is needed, only the
     * id passed in.
     */
    @MainThread
    public void deleteCreditCard(String clientId, Integer ccId) {
        LiveData<Resource<BaseResponse>> correctSource =
                mPaymentMethodsRepository.deleteCreditCard(clientId, ccId);
        mDeleteCardData.addSource(correctSource, responseResource -> {
            if (responseResource != null) {
                switch (responseResource.status) {
                    case ERROR:
                        mDeleteCardData.removeSource(correctSource);
                        mDeleteCardData.setValue(Resource.error(responseResource.errorMessage));
                        break;
                    case SUCCESS:
                        mDeleteCardData.removeSource(correctSource);
                        if (responseResource.data != null) {
                            mDeleteCardData.setValue(Resource.success(responseResource.data));
                        }
                        break;
                    case LOADING:
                        mDeleteCardData.setValue(Resource.loading(responseResource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Adds the chosen card, choosing its token by processorName instead of by which token is
     * present. processorName must not be null, since equals is called on it.
     */
    @MainThread
    public void createCreditCard(String clientId, Integer contactId, String holderName, Boolean isPrimary, String displayName, String processorName) {
        CreditCard chosenCreditCard = mChosenCreditCard.getValue();
        if (chosenCreditCard != null) {
            updateAddressFieldsForUpload();

            String country = null;
            boolean isBillingAsContact = false;
            String addressType = null;

            if (BillingAddressType.SEPARATE.toString()
                    .equals(mSelectedAddressType.getValue())) {
                addressType = mSelectedAddressType.getValue();
                country = AppAdapter.prefs().getClubsCountry().trim();
            } else {
                isBillingAsContact = true;
            }

            Integer[] dates = chosenCreditCard.getSplittedExpirations();
            LiveData<Resource<PaymentMethodItemResponse>> correctSource;
            // The two literal names each select their matching token getter; any other name,
            // including an unknown or misspelled one, falls back to the unique-id getter.
            if (processorName.equals("CardConnect")) {
                correctSource =
                        mPaymentMethodsRepository.addCreditCard(clientId, contactId, holderName, isPrimary, displayName, addressType, isBillingAsContact, this.mUploadAddress1, this.mUploadAddress2, this.mUploadCity, this.mUploadState, country, this.mUploadZip, chosenCreditCard.isPrimary(), chosenCreditCard.getMaskedCardNumber(), chosenCreditCard.getCardConnectToken(), dates[0], dates[1], chosenCreditCard.getType());
            } else if (processorName.equals("CashFlow")) {
                correctSource =
                        mPaymentMethodsRepository.addCreditCard(clientId, contactId, holderName, isPrimary, displayName, addressType, isBillingAsContact, this.mUploadAddress1, this.mUploadAddress2, this.mUploadCity, this.mUploadState, country, this.mUploadZip, chosenCreditCard.isPrimary(), chosenCreditCard.getMaskedCardNumber(), chosenCreditCard.getCashFlowToken(), dates[0], dates[1], chosenCreditCard.getType());
            } else {
                correctSource =
                        mPaymentMethodsRepository.addCreditCard(clientId, contactId, holderName, isPrimary, displayName, addressType, isBillingAsContact, this.mUploadAddress1, this.mUploadAddress2, this.mUploadCity, this.mUploadState, country, this.mUploadZip, chosenCreditCard.isPrimary(), chosenCreditCard.getMaskedCardNumber(), chosenCreditCard.getShift4UniqueId(), dates[0], dates[1], chosenCreditCard.getType());
            }

            // Shares mCreateCardData with createCreditCardInCardConnect, so an observer cannot
            // tell from the stream which of the two methods produced a result.
            mCreateCardData.addSource(correctSource, responseResource -> {
                if (responseResource != null) {
                    switch (responseResource.status) {
                        case ERROR:
                            mCreateCardData.removeSource(correctSource);
                            mCreateCardData.setValue(Resource.error(responseResource.errorMessage));
                            break;
                        case SUCCESS:
                            mCreateCardData.removeSource(correctSource);
                            if (responseResource.data != null) {
                                mCreateCardData.setValue(Resource.success(responseResource.data));
                            }
                            break;
                        case LOADING:
                            mCreateCardData.setValue(Resource.loading(responseResource.progressMessage));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Same flow as createCreditCard with the second token hard-wired, so it behaves like
     * createCreditCard called with that processor's literal name.
     */
    @MainThread
    public void createCreditCardInCardConnect(String clientId, Integer contactId, String holderName, Boolean isPrimary, String displayName) {
        CreditCard chosenCreditCard = mChosenCreditCard.getValue();
        if (chosenCreditCard != null) {
            updateAddressFieldsForUpload();

            String country = null;
            boolean isBillingAsContact = false;
            String addressType = null;

            if (BillingAddressType.SEPARATE.toString()
                    .equals(mSelectedAddressType.getValue())) {
                addressType = mSelectedAddressType.getValue();
                country = AppAdapter.prefs().getClubsCountry().trim();
            } else {
                isBillingAsContact = true;
            }

            Integer[] dates = chosenCreditCard.getSplittedExpirations();
            LiveData<Resource<PaymentMethodItemResponse>> correctSource =
                    mPaymentMethodsRepository.addCreditCard(clientId, contactId, holderName, isPrimary, displayName, addressType, isBillingAsContact, mUploadAddress1, mUploadAddress2, mUploadCity, mUploadState, country, mUploadZip, chosenCreditCard.isPrimary(), chosenCreditCard.getMaskedCardNumber(), chosenCreditCard.getCardConnectToken(), dates[0], dates[1], chosenCreditCard.getType());
            mCreateCardData.addSource(correctSource, responseResource -> {
                if (responseResource != null) {
                    switch (responseResource.status) {
                        case ERROR:
                            mCreateCardData.removeSource(correctSource);
                            mCreateCardData.setValue(Resource.error(responseResource.errorMessage));
                            break;
                        case SUCCESS:
                            mCreateCardData.removeSource(correctSource);
                            if (responseResource.data != null) {
                                mCreateCardData.setValue(Resource.success(responseResource.data));
                            }
                            break;
                        case LOADING:
                            mCreateCardData.setValue(Resource.loading(responseResource.progressMessage));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Bank-account edits take every field as an argument and read no view-model state, so the
     * address fields and the chosen account have no effect here.
     */
    @MainThread
    public void updateBankAccount(String clientId, Integer bankId, String holderName, Boolean isPrimary, String displayName, String number, String rNumber, String bankName, String type, String subtype) {
        LiveData<Resource<BaseResponse>> correctSource =
                mPaymentMethodsRepository.updateBankAccount(clientId, bankId, holderName, isPrimary, displayName, number, rNumber, bankName, type, subtype);
        mUpdateBankAccountData.addSource(correctSource, responseResource -> {
            if (responseResource != null) {
                switch (responseResource.status) {
                    case ERROR:
                        mUpdateBankAccountData.removeSource(correctSource);
                        mUpdateBankAccountData.setValue(Resource.error(responseResource.errorMessage));
                        break;
                    case SUCCESS:
                        mUpdateBankAccountData.removeSource(correctSource);
                        if (responseResource.data != null) {
                            mUpdateBankAccountData.setValue(Resource.success(responseResource.data));
                        }
                        break;
                    case LOADING:
                        mUpdateBankAccountData.setValue(Resource.loading(responseResource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Relays the bank-account delete result through its own mediator with the same LOADING, ERROR
     * and SUCCESS handling as the card operations.
     */
    @MainThread
    public void deleteBankAccount(String clientId, Integer bankId) {
        LiveData<Resource<BaseResponse>> correctSource =
                mPaymentMethodsRepository.deleteBankAccount(clientId, bankId);
        mDeleteBankAccountData.addSource(correctSource, responseResource -> {
            if (responseResource != null) {
                switch (responseResource.status) {
                    case ERROR:
                        mDeleteBankAccountData.removeSource(correctSource);
                        mDeleteBankAccountData.setValue(Resource.error(responseResource.errorMessage));
                        break;
                    case SUCCESS:
                        mDeleteBankAccountData.removeSource(correctSource);
                        if (responseResource.data != null) {
                            mDeleteBankAccountData.setValue(Resource.success(responseResource.data));
                        }
                        break;
                    case LOADING:
                        mDeleteBankAccountData.setValue(Resource.loading(responseResource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Creates a bank account from the given values and token; like updateBankAccount it reads
     * nothing from mChosenBankAccount or mTokenizedBankAccount.
     */
    @MainThread
    public void createBankAccount(String clientId, Integer contactId, String holderName, Boolean isPrimary, String displayName, String number, String rNumber, String bankName, String accountType, String accountSubtype, String token) {
        LiveData<Resource<PaymentMethodItemResponse>> correctSource =
                mPaymentMethodsRepository.addBankAccount(clientId, contactId, holderName, isPrimary, displayName, number, rNumber, bankName, accountType, accountSubtype, token);
        mCreateBankAccountData.addSource(correctSource, responseResource -> {
            if (responseResource != null) {
                switch (responseResource.status) {
                    case ERROR:
                        mCreateBankAccountData.removeSource(correctSource);
                        mCreateBankAccountData.setValue(Resource.error(responseResource.errorMessage));
                        break;
                    case SUCCESS:
                        mCreateBankAccountData.removeSource(correctSource);
                        if (responseResource.data != null) {
                            mCreateBankAccountData.setValue(Resource.success(responseResource.data));
                        }
                        break;
                    case LOADING:
                        mCreateBankAccountData.setValue(Resource.loading(responseResource.progressMessage));
                        break;
                }
            }
        });
    }

    /**
     * Loads a card's stored billing address into the editable fields and refreshes the summary; a
     * null card leaves every field and the summary unchanged.
     */
    public void initAddressFromCard(CreditCard c) {
        if (c != null) {
            this.mAddressLine1.setValue(c.getBillingAddress1());
            this.mAddressLine2.setValue(c.getBillingAddress2());
            this.mCity.setValue(c.getBillingCity());
            this.mState.setValue(c.getBillingState());
            this.mZipCode.setValue(c.getBillingZip());
            // Needed because nothing observes the address fields; without this call the summary
            // would still show the previous card's address.
            updateFormattedBillingAddress();
        }
    }

    public boolean isCustomAddressValid() {
        return !TextUtil.isEmpty(mAddressLine1.getValue()) &&
                !TextUtil.isEmpty(mCity.getValue()) &&
                !TextUtil.isEmpty(mState.getValue()) &&
                !TextUtil.isEmpty(mZipCode.getValue());
    }

    /**
     * AS_CONTACT clears the upload fields to null; any other value, including null, copies the
     * current fields with null replaced by an empty string.
     */
    private void updateAddressFieldsForUpload() {
        if (BillingAddressType.AS_CONTACT.toString()
                .equals(mSelectedAddressType.getValue())) {
            this.mUploadAddress1 = null;
            this.mUploadAddress2 = null;
            this.mUploadCity = null;
            this.mUploadState = null;
            this.mUploadZip = null;
        } else {
            // Example: with no address type chosen and only the city set, the upload fields become
            // "", "", the city, "", "", while the card methods still send isBillingAsContact as
            // true.
            this.mUploadAddress1 = this.mAddressLine1.getValue() != null ? this.mAddressLine1.getValue() : "";
            this.mUploadAddress2 = this.mAddressLine2.getValue() != null ? this.mAddressLine2.getValue() : "";
            this.mUploadCity = this.mCity.getValue() != null ? this.mCity.getValue() : "";
            this.mUploadState = this.mState.getValue() != null ? this.mState.getValue() : "";
            this.mUploadZip = this.mZipCode.getValue() != null ? this.mZipCode.getValue() : "";
        }
    }

    /**
     * Call after any direct write to the address LiveData so observers of the summary see the
     * change.
     */
    public void updateFormattedBillingAddress() {
        this.mFormattedCreditCardAddress.setValue(getFormattedAddress());
    }

    /**
     * Joins the non-empty parts in order, with ", " between address lines, city and state, and a
     * single space before the zip; empty parts are skipped with their separator.
     */
    private String getFormattedAddress() {
        StringBuilder sb = new StringBuilder();

        if (!TextUtil.isEmpty(this.mAddressLine1.getValue())) {
            sb.append(this.mAddressLine1.getValue());
        }

        if (!TextUtil.isEmpty(this.mAddressLine2.getValue())) {
            // The separator is added only once something has been appended, so the result never
            // starts with a comma or space.
            if (!TextUtil.isEmpty(sb.toString())) {
                sb.append(", ");
            }
            sb.append(this.mAddressLine2.getValue());
        }

        if (!TextUtil.isEmpty(this.mCity.getValue())) {
            if (!TextUtil.isEmpty(sb.toString())) {
                sb.append(", ");
            }
            sb.append(this.mCity.getValue());
        }

        if (!TextUtil.isEmpty(this.mState.getValue())) {
            if (!TextUtil.isEmpty(sb.toString())) {
                sb.append(", ");
            }
            sb.append(this.mState.getValue());
        }

        if (!TextUtil.isEmpty(this.mZipCode.getValue())) {
            if (!TextUtil.isEmpty(sb.toString())) {
                sb.append(" ");
            }
            sb.append(this.mZipCode.getValue());
        }

        return sb.toString();
    }

    /**
     * Clears the chosen items, the address and its upload copy between uses, but leaves the
     * address type, listeners, operation mediators, holder names and snackbar flag as they were.
     */
    public void resetFields() {
        this.mChosenCreditCard.setValue(null);
        this.mChosenBankAccount.setValue(null);
        this.mTokenizedBankAccount.setValue(null);
        // Set to null rather than recomputed, so observers see no summary at all instead of an
        // empty string until updateFormattedBillingAddress runs again.
        this.mFormattedCreditCardAddress.setValue(null);
        this.mAddressLine1.setValue(null);
        this.mAddressLine2.setValue(null);
        this.mCity.setValue(null);
        this.mState.setValue(null);
        this.mZipCode.setValue(null);
        this.mUploadAddress1 = null;
        this.mUploadAddress2 = null;
        this.mUploadCity = null;
        this.mUploadState = null;
        this.mUploadZip = null;
    }

    /**
     * Returned mutable, so screens can both set and observe the listener; the view model itself
     * never calls it.
     */
    public MutableLiveData<ToolbarProgressListener> getToolbarProgressListener() {
        return this.mToolbarProgressListener;
    }

    public MutableLiveData<ViewPagerGoBackListener> getViewPagerGoBackListener() {
        return this.mViewPagerGoBackListener;
    }

    public MutableLiveData<CreateCreditCardListener> getCreateCreditCardListener() {
        return this.mCreateCreditCardListener;
    }

    public MutableLiveData<CreateBankAccountListener> getCreateBankAccountListener() {
        return this.mCreateBankAccountListener;
    }

    /**
     * Observers get the mediator itself and can call setValue on it; a value set that way is
     * overwritten by the next relayed repository emission.
     */
    public MediatorLiveData<Resource<BaseResponse>> getUpdateCardData() {
        return this.mUpdateCardData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getDeleteCardData() {
        return this.mDeleteCardData;
    }

    public MediatorLiveData<Resource<PaymentMethodItemResponse>> getCreateCardData() {
        return this.mCreateCardData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getUpdateBankAccountData() {
        return this.mUpdateBankAccountData;
    }

    public MediatorLiveData<Resource<BaseResponse>> getDeleteBankAccountData() {
        return this.mDeleteBankAccountData;
    }

    public MediatorLiveData<Resource<PaymentMethodItemResponse>> getCreateBankAccountData() {
        return this.mCreateBankAccountData;
    }

    /**
     * Callers set the chosen card through this holder; the card create and update methods read it
     * at call time and ignore changes made later.
     */
    public MutableLiveData<CreditCard> getChosenCreditCard() {
        return this.mChosenCreditCard;
    }

    public MutableLiveData<BankAccount> getChosenBankAccount() {
        return this.mChosenBankAccount;
    }

    /**
     * Only set to null by resetFields; any other writes come from callers through this getter.
     */
    public MutableLiveData<BankAccount> getTokenizedBankAccount() {
        return this.mTokenizedBankAccount;
    }

    /**
     * Returned mutable so the value can also be cleared or overridden outside, but
     * getFormattedAddress rebuilds it from the fields on the next refresh.
     */
    public MutableLiveData<String> getFormattedCreditCardAddress() {
        return this.mFormattedCreditCardAddress;
    }

    /**
     * Writing here changes which branch the next card request takes, both for the address type and
     * country sent and for whether the upload fields are cleared.
     */
    public MutableLiveData<String> getSelectedAddressType() {
        return this.mSelectedAddressType;
    }

    /**
     * The address holders are handed out mutable so forms can write to them directly; nothing here
     * observes them, so updateFormattedBillingAddress must follow edits.
     */
    public MutableLiveData<String> getAddressLine1() {
        return this.mAddressLine1;
    }

    public MutableLiveData<String> getAddressLine2() {
        return this.mAddressLine2;
    }

    public MutableLiveData<String> getCity() {
        return this.mCity;
    }

    public MutableLiveData<String> getState() {
        return this.mState;
    }

    /**
     * The zip is joined to the summary with a space rather than a comma, and isCustomAddressValid
     * requires it to be non-empty.
     */
    public MutableLiveData<String> getZipCode() {
        return this.mZipCode;
    }

    /**
     * Only stored and exposed here; the value is set and read by callers, and resetFields leaves
     * it unchanged.
     */
    public MutableLiveData<Boolean> getNeedToShowSnackBar() {
        return this.mNeedToShowSnackBar;
    }
}

/*
 * Checks the card fields locally, then posts the digits, an MMYY expiry and the CVV as JSON to the
 * tokenizer URL from resources. The network reply is moved to the main thread and ends in
 * onTokenized, which either shows an alert or builds a CreditCard from the token and the local
 * digits. That card goes into the activity-scoped PaymentMethodsViewModel before the screen pops
 * back. The submit button stays disabled from sending until onTokenized runs.
 */
package com.selrovio.mobileapp.ui.fragments.user.paymentmethods.cardconnect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.CreditCardType;
import com.selrovio.mobileapp.databinding.FragmentAddCardConnectBinding;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.DialogHelper;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;
import com.selrovio.mobileapp.viewmodel.PaymentMethodsViewModel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * CardConnect card entry: sends the card number, expiry and CVV to the CardSecure tokenizer and
 * hands the tokenized card to the screen that opened it.
 */
public class CardConnectFragment extends BaseToolbarFragment<FragmentAddCardConnectBinding> {

    /**
     * One static mapper serves both the request body and the response parsing.
     */
    private static final ObjectMapper JSON = new ObjectMapper();

    private PaymentMethodsViewModel mPaymentMethodsViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_card_connect;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.add_payment_method_title);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Both view models come from the activity, so the chosen card set in onTokenized is
        // visible to the screen that opened this one.
        mPaymentMethodsViewModel = ViewModelProviders.of(getBaseActivity()).get(PaymentMethodsViewModel.class);
        mBinding.setViewModel(ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        mBinding.buttonSecureInformation.setOnClickListener(v -> secureInformation());
    }

    private void secureInformation() {
        // Spaces and dashes are stripped, so "4111 1111 1111 1111" is checked as sixteen digits.
        String number = mBinding.textEditCreditCardNumber.getText().toString().replaceAll("\\D", "");
        String[] expiry = mBinding.textEditCreditCardExpirationDate.getText().toString().split("/");
        String cvv = mBinding.textEditCreditCardCvv.getText().toString().trim();
        // Month stays 0 unless the text splits on "/" into exactly two parts with a one- or
        // two-digit first part; 0 then fails the range check.
        int month = expiry.length == 2 && expiry[0].trim().matches("\\d{1,2}") ? Integer.parseInt(expiry[0].trim()) : 0;
        boolean validNumber = isValidNumber(number);
        // expiry[1] is read only after month passed 1..12, which already means the split gave two
        // parts.
        boolean validExpiry = month >= 1 && month <= 12 && expiry[1].trim().matches("\\d{2}|\\d{4}");
        boolean validCvv = cvv.matches("\\d{3,4}");
        // All three errors are set before returning so every bad field shows at once; null clears
        // an earlier error.
        mBinding.cardNumberInput.setError(validNumber ? null : getString(R.string.card_connect_invalid_number));
        mBinding.expirationInput.setError(validExpiry ? null : getString(R.string.card_connect_invalid_expiry));
        mBinding.cvvInput.setError(validCvv ? null : getString(R.string.card_connect_invalid_cvv));
        if (!validNumber || !validExpiry || !validCvv) {
            return;
        }
        // A two-digit year gets "20" in front, so "03/27" gives year "2027", "0327" for the
        // tokenizer and "03/2027" on the card.
        String year = expiry[1].trim().length() == 2 ? "20" + expiry[1].trim() : expiry[1].trim();
        Map<String, String> card = new HashMap<>();
        card.put("account", number);
        card.put("expiry", String.format("%02d%s", month, year.substring(2)));
        card.put("cvv", cvv);
        // Re-enabled only in onTokenized, so a second tap cannot send a second request meanwhile.
        mBinding.buttonSecureInformation.setEnabled(false);
        showToolbarProgress();
        try {
            Request request = new Request.Builder().url(getString(R.string.card_connect_tokenizer_url))
                    .post(RequestBody.create(MediaType.get("application/json"), JSON.writeValueAsString(card))).build();
            new OkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // OkHttp calls back off the main thread, and onTokenized touches views, so it
                    // is handed to the main-thread executor.
                    new AppExecutors().mainThread().execute(() -> onTokenized(null, e.getMessage(), number, month, year));
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    String parsed;
                    try {
                        // A body without a token field gives null, as does a body that cannot be
                        // parsed; onTokenized then shows the response message.
                        parsed = JSON.readTree(response.body().string()).path("token").asText(null);
                    } catch (IOException e) {
                        parsed = null;
                    }
                    String token = parsed;
                    new AppExecutors().mainThread().execute(() -> onTokenized(token, response.message(), number, month, year));
                }
            });
        } catch (IOException e) {
            // Serializing the map failed before any request went out, so the error is reported at
            // once on this thread.
            onTokenized(null, e.getMessage(), number, month, year);
        }
    }

    private void onTokenized(String token, String error, String number, int month, String year) {
        // The reply can arrive after the fragment was removed; without this check requireContext
        // and the binding would be used while detached.
        if (!isAdded()) {
            return;
        }
        hideToolbarProgress();
        mBinding.buttonSecureInformation.setEnabled(true);
        if (token == null || token.isEmpty()) {
            DialogHelper.createAlert(requireContext(), error);
            return;
        }
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        // Validation guaranteed at least 13 digits, so there are always four to take.
        String lastFour = number.substring(number.length() - 4);
        String cardId = args.getString("cardID");
        // A cardID argument is used only when it is all digits; anything else leaves the id null.
        CreditCard creditCard = new CreditCard(cardId != null && cardId.matches("\\d+") ? Integer.valueOf(cardId) : null,
                cardType(number), lastFour, String.format("%02d/%s", month, year), null, false, token, null);
        // Each digit followed by at least four more becomes "*", so "4111111111111111" shows as
        // "************1111".
        creditCard.setMaskedCardNumber(number.replaceAll("\\d(?=\\d{4})", "*"));
        // Holder name and nickname from the arguments win over the values stored in the view
        // model.
        creditCard.setCardHolderName(args.getString("cardHolderName", mPaymentMethodsViewModel.mCardHolderName.getValue()));
        creditCard.setCardNickName(args.getString("nickName", mPaymentMethodsViewModel.mCardHolderNickName.getValue()));
        mPaymentMethodsViewModel.getChosenCreditCard().setValue(creditCard);
        // Returns to the previous screen of the current tab.
        mActivity.popFragment(mActivity.mCurrentTab);
    }

    /**
     * Luhn check on 13 to 19 digits: from the right, every second digit is doubled and 9 taken off
     * results above 9. For "4111111111111111" the doubled places give 8 + 7×2 = 22, the rest 8,
     * total 30, which divides by 10.
     */
    private static boolean isValidNumber(String number) {
        if (number.length() < 13 || number.length() > 19) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /**
     * 4 is Visa, 34 or 37 American Express, 51–55 or 22–27 MasterCard, 6011 or 65 Discover; any
     * other prefix gives a null type.
     */
    private static String cardType(String number) {
        if (number.startsWith("4")) {
            return CreditCardType.VISA.toString();
        } else if (number.matches("3[47].*")) {
            return CreditCardType.AMERICAN_EXPRESS.toString();
        } else if (number.matches("(5[1-5]|2[2-7]).*")) {
            return CreditCardType.MASTER_CARD.toString();
        }
        return number.matches("6(011|5).*") ? CreditCardType.DISCOVER.toString() : null;
    }
}

/*
 * Checkout screen listing the saved credit cards from the activity-scoped CheckoutViewModel.
 * Tapping a card records it as the chosen card in the view model and in preferences, re-posts the
 * payment options so the checkout below refreshes, and pops this screen. "Add new card" pushes
 * AddCreditCardFragment with this screen's arguments.
 */
package com.selrovio.mobileapp.ui.fragments.checkout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.databinding.ChooseCreditCardRecyclerViewItemBinding;
import com.selrovio.mobileapp.databinding.FragmentChooseCreditCardBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.ui.fragments.user.paymentmethods.AddCreditCardFragment;
import com.selrovio.mobileapp.viewmodel.CheckoutViewModel;

import java.util.List;

/**
 * Checkout: pick one of the saved cards to pay with, or add a new card and pay with it
 */
public class ChooseCreditCardFragment extends BaseToolbarFragment<FragmentChooseCreditCardBinding> {

    private CheckoutViewModel mCheckoutViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_credit_card;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.checkout_title);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Scoped to the activity, so this screen and the checkout beneath it share one view model
        // and its values.
        mCheckoutViewModel = ViewModelProviders.of(getBaseActivity()).get(CheckoutViewModel.class);
        // A single snapshot. The payment options value and its card list must be non-null here,
        // and cards added later do not appear until the screen is rebuilt.
        List<CreditCard> cards = mCheckoutViewModel.getPaymentOptions().getValue().getCreditCards();
        mBinding.recyclerViewCreditCards.setLayoutManager(new LinearLayoutManager(getActivity()));
        // An anonymous adapter over the snapshot list; its item count is that list's size.
        mBinding.recyclerViewCreditCards.setAdapter(new RecyclerView.Adapter<CardHolder>() {
            @NonNull
            @Override
            public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new CardHolder(ChooseCreditCardRecyclerViewItemBinding.inflate(LayoutInflater.from(getActivity()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull CardHolder holder, int position) {
                CreditCard card = cards.get(position);
                holder.mBinding.setNickName(card.getCardNickName());
                // Always true, because this list holds only credit cards.
                holder.mBinding.setIsCC(true);
                holder.mBinding.setLastDigits(card.getLastFourDigits());
                holder.mBinding.imageViewCardIcon.setImageDrawable(card.getPaymentMethodIcon());
                // The listener captures this row's card, so a tap chooses exactly the card bound
                // here.
                holder.itemView.setOnClickListener(v -> choose(card));
                // Applies the bound values at once instead of on the next frame, so a recycled row
                // does not briefly show the previous card.
                holder.mBinding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        });
        mBinding.textViewAddNewCard.setOnClickListener(v -> {
            AddCreditCardFragment addCreditCardFragment = new AddCreditCardFragment();
            // Passes this screen's arguments on unchanged, so the add-card screen gets the same
            // checkout context.
            addCreditCardFragment.setArguments(getArguments());
            mActivity.pushFragments(mActivity.mCurrentTab, addCreditCardFragment, true, true, AddCreditCardFragment.class.getName());
        });
    }

    private void choose(CreditCard card) {
        mCheckoutViewModel.getChosenCreditCard().setValue(card);
        // The id is also saved in preferences, so the choice outlasts this view model.
        AppAdapter.prefs().setSelectedCreditCardId(card.getId());
        // the checkout under this screen kept its views: hand it the payment options again to show the chosen card
        mCheckoutViewModel.getPaymentOptionsData().setValue(mCheckoutViewModel.getPaymentOptionsData().getValue());
        // Popped last, after the values are set, so the checkout reads the chosen card when it
        // becomes visible.
        mActivity.popFragment(mActivity.mCurrentTab);
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set values without looking up views.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        final ChooseCreditCardRecyclerViewItemBinding mBinding;

        CardHolder(ChooseCreditCardRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}

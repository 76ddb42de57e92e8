/*
 * A LinearLayout that builds a set of selectable pill buttons from a list of names, each labelled
 * with the name's first word. setButtonsNames inflates the buttons either one per row or in
 * alternating full and centred shorter rows. It stores them in mButtonsContainers in the same
 * order as mButtonsNames, so a name's index in one list addresses its view in the other. Clicks
 * toggle a button's activated state, allowing one selection or several depending on a styled
 * attribute, and report the full name to a ButtonClickListener. Public methods activate,
 * deactivate, disable or mark buttons ineligible by name.
 */
package com.selrovio.mobileapp.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ChildcareBubbleButtonBinding;
import com.selrovio.mobileapp.databinding.ViewBubbleButtonsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class BubbleButtonChildFilterView extends LinearLayout {

    private final int DEFAULT_BUTTONS_IN_ROW = 3;
    /**
     * Read from the layout attributes; 1 selects the one-per-row layout, and any other value
     * selects alternating rows.
     */
    private int mButtonsInRow = DEFAULT_BUTTONS_IN_ROW;
    private ViewBubbleButtonsBinding mBinding;
    private List<String> mButtonsNames;
    private ButtonClickListener mButtonClickListener;
    /**
     * When false, selecting a new button deactivates the previously selected one.
     */
    private boolean mMultipleClickable;
    private List<RelativeLayout> mButtonsContainers = new ArrayList<>();
    /**
     * The button treated as the current selection, or null; clicking it again toggles it and
     * clears this field.
     */
    private RelativeLayout mLastSelectedButton;
    private Typeface typeFaceTextBold;
    private Typeface typeFaceRegular;

    public BubbleButtonChildFilterView(Context context) {
        super(context);
        initViews(context, null);
    }

    public BubbleButtonChildFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    public BubbleButtonChildFilterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context, attrs);
    }

    public BubbleButtonChildFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context, attrs);
    }

    /**
     * Loads both fonts and inflates the layout attached to this view. It then reads the row size
     * and the multiple-selection flag by their index in the BubbleButtonsView styleable, so
     * indices 0 and 1 must follow that attribute order. Without attrs the defaults of three per
     * row and single selection remain.
     */
    private void initViews(Context context, AttributeSet attrs) {
        typeFaceTextBold = ResourcesCompat.getFont(getContext(), R.font.textbold);
        typeFaceRegular = ResourcesCompat.getFont(getContext(), R.font.sfpro);
        mBinding = DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                R.layout.view_bubble_buttons, this, true);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleButtonsView);
            mButtonsInRow = typedArray.getInt(0, DEFAULT_BUTTONS_IN_ROW);
            mMultipleClickable = typedArray.getBoolean(1, false);
            mBinding.executePendingBindings();
            typedArray.recycle();
        }
    }

    /**
     * Rebuilds all buttons on each call; the by-name methods depend on this having run, since they
     * read mButtonsNames and the built views.
     */
    public void setButtonsNames(List<String> names) {
        mButtonsNames = names;
        if (mButtonsInRow == 1) {
            initOneInRowButtons(mButtonsNames);
        } else {
            initBubbleButtons(mButtonsNames);
        }
    }

    public void setButtonClickListener(ButtonClickListener clickListener) {
        mButtonClickListener = clickListener;
    }

    private void initBubbleButtons(List<String> names) {
        // Clears views from a previous call and starts a fresh container list so indices stay
        // aligned with the new names.
        if (mBinding.buttonsContainer.getChildCount() != 0) {
            mBinding.buttonsContainer.removeAllViews();
            mButtonsContainers = new ArrayList<>();
        }

        int buttonCounter = 0;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Each pass of the loop below consumes one full row of k buttons and one short row of k-1,
        // that is 2k-1 names; one extra pass takes the remainder.
        int buttonLinesCount = names.size() / (mButtonsInRow * 2 - 1);

        // Each pass lays out a full row followed by a centered row holding one button less
        for (int line = 0; line < buttonLinesCount + 1; line++) {
            // For k=3 and 7 names, pass 0 gives 7-3=4, clamped to 2, so the rows hold 3 and 2.
            // Pass 1 gives 7-9+1=-1, clamped to 0, and its full row stops after 7-5=2 buttons, for
            // 7 in total. When the count is a multiple of 2k-1, including zero, the last pass adds
            // two empty rows.
            int currLineButtons = names.size() - (line * 2 + 1) * mButtonsInRow + line;
            if (currLineButtons > mButtonsInRow - 1) {
                currLineButtons = mButtonsInRow - 1;
            } else if (currLineButtons < 0) {
                currLineButtons = 0;
            }

            LinearLayout rowContainer = createRowLayout();

            for (int i = 0; i < mButtonsInRow; i++) {
                // Stops the full row once this pass's remaining names, n-(2k-1)*line, are used up.
                if (i >= names.size() - (mButtonsInRow * 2 - 1) * line) {
                    break;
                }
                ChildcareBubbleButtonBinding bubbleButtonBinding = DataBindingUtil.inflate(inflater, R.layout.childcare_bubble_button, rowContainer, true);
                RelativeLayout currentBubbleButtonBinding = bubbleButtonBinding.bubbleButtonContainer;

                setBubbleButtonTint(currentBubbleButtonBinding);
                // Bubble buttons start activated and bold, unlike in the one-per-row layout.
                toggleButton(currentBubbleButtonBinding, true);
                // Width must be set before the margin, because calculateButtonWidth replaces the
                // layout params and would drop a margin added earlier.
                calculateButtonWidth(names, currentBubbleButtonBinding);
                // The last slot of a full row gets no end margin; in the short row below, the last
                // slot is k-2.
                if (i != mButtonsInRow - 1) {
                    addButtonPadding(currentBubbleButtonBinding, false);
                }
                // buttonCounter runs across both rows, so each button's index equals its position
                // in names and in mButtonsContainers.
                initButton(currentBubbleButtonBinding, buttonCounter);
                mButtonsContainers.add(currentBubbleButtonBinding);

                buttonCounter++;
            }

            LinearLayout shortRowContainer = createRowLayout();

            for (int i = 0; i < currLineButtons; i++) {
                ChildcareBubbleButtonBinding bubbleButtonBinding = DataBindingUtil.inflate(inflater, R.layout.childcare_bubble_button, shortRowContainer, true);
                RelativeLayout currentBubbleButtonBinding = bubbleButtonBinding.bubbleButtonContainer;

                setBubbleButtonTint(currentBubbleButtonBinding);
                toggleButton(currentBubbleButtonBinding, true);
                calculateButtonWidth(names, currentBubbleButtonBinding);
                if (i != mButtonsInRow - 2) {
                    addButtonPadding(currentBubbleButtonBinding, false);
                }
                initButton(currentBubbleButtonBinding, buttonCounter);
                mButtonsContainers.add(currentBubbleButtonBinding);
                buttonCounter++;
            }
            // Centring the shorter row places its buttons between those of the full row above.
            shortRowContainer.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.buttonsContainer.addView(rowContainer);
            mBinding.buttonsContainer.addView(shortRowContainer);
        }
    }

    private void initOneInRowButtons(List<String> names) {
        if (mBinding.buttonsContainer.getChildCount() != 0) {
            mBinding.buttonsContainer.removeAllViews();
            mButtonsContainers = new ArrayList<>();
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < names.size(); i++) {
            LinearLayout rowContainer = createRowLayout();
            ChildcareBubbleButtonBinding bubbleButtonBinding = DataBindingUtil.inflate(inflater, R.layout.childcare_bubble_button, rowContainer, true);
            RelativeLayout currentBubbleButtonBinding = bubbleButtonBinding.bubbleButtonContainer;
            setBubbleButtonTint(currentBubbleButtonBinding);
            calculateButtonWidth(names, currentBubbleButtonBinding);
            initButton(currentBubbleButtonBinding, i);
            mButtonsContainers.add(currentBubbleButtonBinding);
            mBinding.buttonsContainer.addView(rowContainer);
        }

    }

    /**
     * The label shows only the first word, but the handler captures the index, so the listener
     * still receives the full name.
     */
    private void initButton(RelativeLayout container, int index) {
        TextView textView = (TextView) container.getChildAt(0);
        textView.setTypeface(typeFaceRegular);
        textView.setText(getFirstName(mButtonsNames.get(index)));
        container.setOnClickListener(v -> onButtonClicked(container, index));
    }

    /**
     * Splits on spaces and keeps the first piece: "Ab Cd" becomes "Ab", while null or empty gives
     * an empty label.
     */
    private String getFirstName(String buttonName) {
        if (buttonName == null || buttonName.isEmpty()) {
            buttonName = "";
        } else {
            if (buttonName.contains(" ")) {
                String[] strArr = buttonName.split(" ");
                buttonName = strArr[0];
            }
        }
        return buttonName;
    }

    /**
     * In single mode with A selected, clicking B flips A, records B and flips B; clicking B again
     * flips it and clears the selection. In multiple mode earlier buttons are left as they are,
     * but only the latest is tracked, so clicking an earlier one just flips it and makes it the
     * tracked one. The listener is told on every click, whether the button ended on or off.
     */
    private void onButtonClicked(RelativeLayout container, int index) {
        if (container == mLastSelectedButton) {
            toggleButton(mLastSelectedButton, !mLastSelectedButton.isActivated());
            mLastSelectedButton = null;
        } else {
            if (!mMultipleClickable && mLastSelectedButton != null) {
                toggleButton(mLastSelectedButton, !mLastSelectedButton.isActivated());
            }
            mLastSelectedButton = container;
            toggleButton(container, !container.isActivated());
        }

        if (mButtonClickListener != null) {
            mButtonClickListener.onButtonClicked(mButtonsNames.get(index));
        }
    }

    /**
     * Activation switches the label between the bold and regular fonts; enabled and clickable
     * state are not touched.
     */
    public void toggleButton(RelativeLayout container, boolean active) {
        TextView textView = (TextView) container.getChildAt(0);
        container.setActivated(active);
        int textColor = active ? ResourceUtil.getColor(R.color.colorPrimary) : ResourceUtil.getColor(R.color.colorPrimary);
        if (active) {
            textView.setTypeface(typeFaceTextBold);
        } else {
            textView.setTypeface(typeFaceRegular);
        }
        textView.setTextColor(textColor);
    }

    /**
     * Acts on a view directly and leaves its enabled state and mLastSelectedButton unchanged,
     * unlike setIneligibleButtonByIndex.
     */
    public void setIneligibleButton(RelativeLayout container) {
        TextView textView = (TextView) container.getChildAt(0);
        container.setActivated(false);
        textView.setTextColor(ResourceUtil.getColor(R.color.ineligible_text));
    }

    /**
     * Turns a button on and makes it the tracked selection without deactivating others or calling
     * the listener; unknown names and an unbuilt view are ignored.
     */
    public void activateButton(String name) {
        if (mButtonsContainers != null && !mButtonsContainers.isEmpty()) {
            int index = findButtonPositionByName(name);

            if (index == -1) {
                return;
            }
            RelativeLayout selectedButton = mButtonsContainers.get(index);
            if (selectedButton != null) {
                toggleButton(selectedButton, true);
                mLastSelectedButton = selectedButton;
            }
        }
    }

    /**
     * Records the button as the selection while turning it off, so a later click on it takes the
     * same-button path: it turns back on and the selection is cleared.
     */
    public void activateButtonStateInActive(String name) {
        if (mButtonsContainers != null && !mButtonsContainers.isEmpty()) {
            int index = findButtonPositionByName(name);
            if (index == -1) {
                return;
            }
            RelativeLayout selectedButton = mButtonsContainers.get(index);
            if (selectedButton != null) {
                toggleButton(selectedButton, false);
                mLastSelectedButton = selectedButton;
            }
        }
    }

    /**
     * Matches the full stored name, not the displayed first word; with duplicate names the first
     * index wins.
     */
    public int findButtonPositionByName(String name) {
        for (int i = 0; i < mButtonsNames.size(); i++) {
            if (name.equals(mButtonsNames.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Disabling also deactivates the button; enabling sets the bold font but leaves the activated
     * state as it is.
     */
    public void setButtonEnabled(String name, boolean enabled) {
        if (mButtonsContainers != null && !mButtonsContainers.isEmpty()) {
            int index = findButtonPositionByName(name);
            if (index == -1) {
                return;
            }
            RelativeLayout currentButton = mButtonsContainers.get(index);
            TextView currentButtonTextView = (TextView) currentButton.getChildAt(0);

            if (!enabled) {
                toggleButton(currentButton, false);
            }
            if (!enabled) {
                currentButton.setEnabled(false);
            } else {
                currentButtonTextView.setTypeface(typeFaceTextBold);

                currentButton.setEnabled(enabled);
            }
        }
    }

    /**
     * Marking ineligible deactivates the button, greys its text, drops it as the selection and
     * blocks clicks; passing false only re-enables clicking and leaves colour and activation
     * unchanged.
     */
    public void setIneligibleButtonByIndex(String name, boolean inEligible) {
        if (mButtonsContainers != null && !mButtonsContainers.isEmpty()) {
            int index = findButtonPositionByName(name);
            if (index == -1) {
                return;
            }
            RelativeLayout currentButton = mButtonsContainers.get(index);
            TextView currentButtonTextView = (TextView) currentButton.getChildAt(0);

            if (inEligible) {
                currentButton.setActivated(false);
                currentButtonTextView.setTextColor(ResourceUtil.getColor(R.color.ineligible_text));
                if (mLastSelectedButton == currentButton) {
                    mLastSelectedButton = null;
                }
            }
            currentButton.setEnabled(!inEligible);
            currentButton.setClickable(!inEligible);
        }
    }

    /**
     * Rows span the full width, with a top gap of childcare_gap_smedium between them.
     */
    private LinearLayout createRowLayout() {
        LinearLayout rowCont = new LinearLayout(getContext());
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, AppAdapter.resources().getDimensionPixelSize(R.dimen.childcare_gap_smedium), 0, 0);
        rowCont.setLayoutParams(params);
        return rowCont;
    }

    /**
     * Casts and edits the existing LinearLayout params, so it must run after calculateButtonWidth
     * has set them; every call here passes false, so only the end margin is applied.
     */
    private void addButtonPadding(ViewGroup bubbleButtonBinding, boolean start) {
        LayoutParams params = (LayoutParams) bubbleButtonBinding.getLayoutParams();
        if (start) {
            params.setMarginStart(AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_16));
        }
        params.setMarginEnd(AppAdapter.resources().getDimensionPixelSize(R.dimen.gap_smedium));
        bubbleButtonBinding.setLayoutParams(params);
    }

    /**
     * Width uses the fixed default of three per row rather than mButtonsInRow: (screen width -
     * dp_64) / 3, for example (1080 - 168) / 3 = 304 px if dp_64 resolves to 168 px. Height comes
     * from childcare_bubble_button_height.
     */
    private void calculateButtonWidth(List<String> names, RelativeLayout currentBubbleButtonBinding) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        int layoutPadding = AppAdapter.resources().getDimensionPixelSize(R.dimen.dp_64);
        int props = DEFAULT_BUTTONS_IN_ROW;
        int buttonSize = (screenWidth - layoutPadding) / props;
        currentBubbleButtonBinding.setLayoutParams(new LayoutParams(buttonSize, AppAdapter.resources().getDimensionPixelSize(R.dimen.childcare_bubble_button_height)));
    }

    /**
     * Expects the button background to be a StateListDrawable with at least two states, and tints
     * the one at index 1 with the primary colour.
     */
    private void setBubbleButtonTint(View bubbleButton) {
        StateListDrawable selectedDrawable = (StateListDrawable) bubbleButton.getBackground();
        selectedDrawable.getStateDrawable(1).setTint(ResourceUtil.getColor(R.color.colorPrimary));
    }

    /**
     * Receives the full stored name of the clicked button, on every click.
     */
    public interface ButtonClickListener {
        void onButtonClicked(String name);
    }
}

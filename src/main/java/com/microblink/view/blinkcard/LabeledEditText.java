/*
 * Provides a form field widget with a label, a text input, an error line, a divider and an
 * optional card-type icon, inflated from one layout. A `FieldValidator` is attached as a text
 * watcher and reports states through `validationListener`, which shows or hides the error text and
 * recolors the label and divider. Focus drives the flow: gaining focus shows the keyboard and
 * clears the error, and losing focus runs validation. `setupValidation` chooses the validator and
 * input filters per field kind, and `setStrings` must supply the error texts before any non-valid
 * state is reported.
 */
package com.microblink.view.blinkcard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.microblink.activity.edit.BlinkCardEditStrings;
import com.microblink.entities.recognizers.blinkcard.Issuer;
import com.microblink.library.R;
import com.microblink.photopay.secured.ThemeAttributes;

import java.util.Locale;

public class LabeledEditText extends LinearLayout {

    private final Context context;
    private final TextView labelView;
    private final TextView errorView;
    private final EditText editText;
    private final View divider;
    private final ImageView cardTypeImage;

    private final int errorColor;
    private final int accentColor;
    private final int dividerColor;
    private final int labelTextColor;

    /**
     * Dereferenced by `errorMessageFor` for every error state, so it must be set before a failing
     * validation, or that call throws.
     */
    private BlinkCardEditStrings strings;

    /**
     * Last state pushed through the listener; it starts `VALID`, so the label and divider use
     * normal colors until the first validation.
     */
    private FieldValidationState validationState = FieldValidationState.VALID;
    private FieldValidator fieldValidator;
    /**
     * The listener registered on the current validator; `validate` and `onFieldFocused` also call
     * it directly so the UI follows their results.
     */
    private FieldValidator.ValidationStateListener validationListener;

    public LabeledEditText(Context context) {
        this(context, null, 0);
    }

    public LabeledEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Colors are refreshed first, then `validate` reports the state, which recolors again; with
     * focus gone, an error state now shows the error color.
     */
    private static void onFocusLost(LabeledEditText labeledEditText) {
        labeledEditText.updateDividerColor();
        labeledEditText.updateLabelColor();
        labeledEditText.validate();
    }

    private static void onFieldFocused(LabeledEditText labeledEditText) {
        labeledEditText.updateDividerColor();
        labeledEditText.updateLabelColor();

        // show soft keyboard
        InputMethodManager inputMethodManager =
               (InputMethodManager) labeledEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

        // clear current validation error
        labeledEditText.validationListener.onValidationStateUpdate(FieldValidationState.VALID);
    }

    public LabeledEditText(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        setOrientation(VERTICAL);

        // Inflating with `this` as root attaches the layout's children here, so the `findViewById`
        // lookups below resolve against them.
        inflate(context, R.layout.mb_view_labeled_edit_text, this);

        labelView = findViewById(R.id.tvLabel);
        errorView = findViewById(R.id.tvError);
        editText = findViewById(R.id.etValue);
        divider = findViewById(R.id.divider);
        cardTypeImage = findViewById(R.id.cardTypeImg);

        // Colors are resolved once from the theme at construction and reused by both color-update
        // methods.
        errorColor = ThemeAttributes.resolveColor(context, R.attr.mb_blinkcardEditErrorColor);
        accentColor = ThemeAttributes.resolveColor(context, R.attr.colorAccent);
        dividerColor = ThemeAttributes.resolveColor(context, R.attr.mb_blinkcardEditDividerColor);
        labelTextColor = ThemeAttributes.resolveColor(context, R.attr.mb_blinkcardEditLabelTextColor);

        setupTouchDelegate();

        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // While the hosting activity is finishing, gaining focus does nothing: no
                    // recoloring, no keyboard and no error reset.
                    if (! isActivityFinishing(LabeledEditText.this)) {
                        onFieldFocused(LabeledEditText.this);
                    }
                } else {
                    onFocusLost(LabeledEditText.this);
                }
            }
        });

        // Installing a default validator guarantees `fieldValidator` and `validationListener` are
        // non-null before `setValue`, `validate` or a focus change use them.
        setFieldValidator(new DefaultValidator());

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // On Done, clearing focus triggers `onFocusLost`, and so validation, before focus
                // moves to the parent and the keyboard is hidden; returning false leaves the
                // default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    editText.clearFocus();
                    ((View)getParent()).requestFocus();
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                return false;
            }
        });

        applyTextDirection();
    }

    /**
     * Text direction follows the locale, and gravity is fixed from the default locale at
     * construction: `LEFT` for left-to-right layouts, `RIGHT` otherwise.
     */
    private void applyTextDirection() {
        editText.setTextDirection(View.TEXT_DIRECTION_LOCALE);

        Locale locale = Locale.getDefault();
        final int layoutDirection = TextUtils.getLayoutDirectionFromLocale(locale);
        if (layoutDirection == View.LAYOUT_DIRECTION_LTR) {
            editText.setGravity(Gravity.LEFT);
        } else {
            editText.setGravity(Gravity.RIGHT);
        }
    }

    private void setupTouchDelegate() {
        final View touchParent = findViewById(R.id.containerValue);
        // Posted so it runs after layout, when hit rectangles have real sizes; all four edges are
        // then taken from the container, so touches anywhere in it are routed to the input.
        touchParent.post(new Runnable() {
            @Override
            public void run() {
                Rect hitRect = new Rect();
                editText.getHitRect(hitRect);

                Rect editTextHitRect = new Rect();
                touchParent.getHitRect(editTextHitRect);
                hitRect.top = editTextHitRect.top;
                hitRect.bottom = editTextHitRect.bottom;
                hitRect.left = editTextHitRect.left;
                hitRect.right = editTextHitRect.right;

                touchParent.setTouchDelegate(new TouchDelegate(hitRect, editText));
            }
        });
    }

    public void setHint(String hint) {
        editText.setHint(hint);
    }

    public void setLabel(String label) {
        labelView.setText(label);
    }

    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    /**
     * The validator may rewrite the value before display, and `setText` then notifies the attached
     * text watchers.
     */
    public void setValue(String value) {
        value = fieldValidator.reformatValue(value);
        editText.setText(value);
    }

    /**
     * Returns the text as displayed, including any spaces added by formatting.
     */
    public String getValue() {
        return editText.getText().toString();
    }

    public void setStrings(BlinkCardEditStrings strings) {
        this.strings = strings;
    }

    /**
     * The validator serves both as a text watcher on the input and as the source of state updates
     * for the listener created here, which replaces the previous `validationListener`.
     */
    private void setFieldValidator(FieldValidator fieldValidator) {
        this.fieldValidator = fieldValidator;
        editText.addTextChangedListener(fieldValidator);
        fieldValidator.registerListener(validationListener = new FieldValidator.ValidationStateListener() {
            @Override
            public void onValidationStateUpdate(FieldValidationState state) {
                String error = errorMessageFor(LabeledEditText.this, state);
                validationState = state;
                // A null message (`VALID` or any state without a case in `errorMessageFor`)
                // collapses the error line with `GONE`.
                if (error != null) {
                    errorView.setVisibility(VISIBLE);
                    errorView.setText(error);
                } else {
                    errorView.setVisibility(GONE);
                }
                updateDividerColor();
                updateLabelColor();
            }
        });
    }

    /**
     * Maps each error state to its text from `strings`; `VALID` and any other state return null,
     * and a null state makes the `switch` throw.
     */
    static String errorMessageFor(LabeledEditText self, FieldValidationState state) {
        switch (state) {
            case INVALID_CARD_NUMBER:
                return self.strings.errorInvalidCardNumber;
            case INVALID_EXPIRY_DATE:
                return self.strings.errorInvalidDate;
            case CARD_EXPIRED:
                return self.strings.errorCardExpired;
            case INVALID_SECURITY_CODE:
                return self.strings.errorInvalidSecurityCode;
            case REQUIRED_FIELD_MISSING:
                return self.strings.errorRequiredFieldMissing;
            case INVALID_IBAN:
                return self.strings.errorInvalidIban;
            default:
                return null;
        }
    }

    /**
     * Priority is focus first, then error, then normal; `updateLabelColor` applies the same order
     * to the label.
     */
    private void updateDividerColor() {
        if (editText.hasFocus()) {
            divider.setBackgroundColor(accentColor);
        } else if (validationState != FieldValidationState.VALID) {
            divider.setBackgroundColor(errorColor);
        } else {
            divider.setBackgroundColor(dividerColor);
        }
    }

    private void updateLabelColor() {
        if (editText.hasFocus()) {
            labelView.setTextColor(accentColor);
        } else if(validationState != FieldValidationState.VALID) {
            labelView.setTextColor(errorColor);
        } else {
            labelView.setTextColor(labelTextColor);
        }
    }

    private void updateCardIcon(Issuer cardIssuer) {
        int iconId;
        // Issuers without a case here, `AmericanExpress` among them, show the default card icon.
        switch(cardIssuer) {
            case Visa:
                iconId = R.drawable.mb_ic_visa;
                break;
            case Maestro:
                iconId = R.drawable.mb_ic_maestro;
                break;
            case Diners:
                iconId = R.drawable.mb_ic_diners_club;
                break;
            case DiscoverCard:
                iconId = R.drawable.mb_ic_discover;
                break;
            case ChinaUnionPay:
                iconId = R.drawable.mb_ic_unionpay;
                break;
            case Mastercard:
                iconId = R.drawable.mb_ic_mastercard;
                break;
            case Jcb:
                iconId = R.drawable.mb_ic_jcb;
                break;
            case Other:
            default:
                iconId = R.drawable.mb_ic_default_card;
        }

        cardTypeImage.setImageResource(iconId);
    }

    /**
     * Detection runs on the raw displayed text, spaces included.
     */
    final Issuer getCardIssuer() {
        String unformattedInput = editText.getText().toString();

        return CardNumberValidator.detectIssuer(unformattedInput);
    }

    /**
     * Pushes the result through the listener so the error line and colors update, and returns true
     * only for `VALID`.
     */
    public boolean validate() {
        FieldValidationState state = fieldValidator.validate(editText.getText().toString());
        validationListener.onValidationStateUpdate(state);
        return state == FieldValidationState.VALID;
    }

    /**
     * Each branch's `setFilters` replaces any filters set before. For card numbers, the icon is
     * set from the current text at once, and the format watcher is added after the validator.
     * `OWNER` keeps the current validator and only forces capitals.
     */
    public void setupValidation(FieldValidation validation) {
        switch(validation) {
            case CARD_NUMBER:
                editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(23)});
                setFieldValidator(new CardNumberValidator());
                cardTypeImage.setVisibility(VISIBLE);
                updateCardIcon(getCardIssuer());
                editText.addTextChangedListener(new CardNumberFormatWatcher(this));
                break;
            case EXPIRY_DATE:
                setFieldValidator(new ExpiryDateValidator());
                editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(5)});
                break;
            case CVV:
                editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(4)});
                setFieldValidator(new CvvValidator());
                break;
            case OWNER:
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                break;
            case IBAN:
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(40)});
                setFieldValidator(new IbanValidator());
                break;
        }
    }

    private static boolean isActivityFinishing(LabeledEditText labeledEditText) {
        // Any context that is not an `Activity` counts as not finishing, so focus handling
        // proceeds.
        if (! (labeledEditText.context instanceof Activity)) {
            return false;
        }

        Activity activity = (Activity) labeledEditText.context;
        return activity.isFinishing();
    }
}

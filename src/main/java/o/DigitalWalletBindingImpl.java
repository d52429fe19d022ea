/*
 * Binds a digital-wallet row to its views. setVariable stores a Boolean account flag or a
 * presenter, marks a dirty bit and schedules a rebind. executeBindings later takes a snapshot of
 * those bits, picks one of the wallet model's two labels according to the flag, and pushes text,
 * visibility and click listeners to the views. The dirty bits are shared between the setters and
 * the binding pass and are guarded by this object's lock. Clicks on the two click-enabled views
 * come back through onCallbackClick with ids 2 and 1.
 */
package o;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import hr.telleza.android.ae.core.elements.AEAbstractPresenter;
import hr.telleza.android.jimba.mUCI.sk.R;
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletPresenter;
import model.DigitalWallet;

public final class DigitalWalletBindingImpl extends ElementAeWalletBinding
        implements ClickCallback.Listener {
    // Bit 1: account flag changed, bit 2: presenter changed, bit 4: full rebind.
    private long dirtyFlags = -1L;
    /**
     * Root view from the mapped bindings (index 0); it gets the click listener with callback id 1.
     */
    private final LinearLayout secondaryView;
    /**
     * Index 3 of the mapped views; its visibility follows the raw account flag.
     */
    private final ImageView toggleView;
    /**
     * Built once in the constructor so every full rebind attaches the same listener objects; id 2
     * handles clicks on primaryView and id 1 handles clicks on the root.
     */
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public DigitalWalletBindingImpl(DataBindingComponent localDependencies, View pagePromptNextButton) {
        // Maps the root's four views into an array; the private constructor depends on their
        // order: 0 root layout, 1 label, 2 primary image, 3 toggle image.
        this(localDependencies, pagePromptNextButton, mapBindings(localDependencies, pagePromptNextButton, 4, null, null));
    }

    private DigitalWalletBindingImpl(DataBindingComponent localDependencies, View pagePromptNextButton, Object[] stringFollowing) {
        super(localDependencies, pagePromptNextButton, (ImageView) stringFollowing[2], (TextView) stringFollowing[1]);
        // Tags are cleared once the views are found, and the root instead holds this binding under
        // R.id.dataBinding.
        this.primaryView.setTag(null);
        this.secondaryView = (LinearLayout) stringFollowing[0];
        this.secondaryView.setTag(null);
        this.toggleView = (ImageView) stringFollowing[3];
        this.toggleView.setTag(null);
        this.labelView.setTag(null);
        pagePromptNextButton.setTag(R.id.dataBinding, this);
        this.firstClickListener = new ClickCallback(this, 2);
        this.secondClickListener = new ClickCallback(this, 1);
        // Starts with only the full-rebind bit, so the first pass attaches listeners and sets
        // every view.
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the lock so it sees bits set by setVariable on another thread.
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean setVariable(int localDependencies, Object pagePromptNextButton)
    {
        // Ids 6 and 20 are the only variables held here; any other id returns false and changes
        // nothing. The casts throw ClassCastException for a wrong type, while null is stored as
        // is.
        switch(localDependencies) {
            case 6:
                Boolean disableBiometricPrompt = (Boolean)pagePromptNextButton;
                this.firstAccountShown = disableBiometricPrompt;
                synchronized(this) {
                    // The bit is set under the lock before the rebind is requested, so the pending
                    // pass cannot miss it.
                    this.dirtyFlags |= 1L;
                }

                this.notifyPropertyChanged(6);
                super.requestRebind();
                return true;
            case 20:
                AEDigitalWalletPresenter biometricPrompt = (AEDigitalWalletPresenter)pagePromptNextButton;
                this.presenter = biometricPrompt;
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }

                this.notifyPropertyChanged(20);
                super.requestRebind();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long pagePromptNextButton;
        // Taking the snapshot and clearing happen together, so a setter that runs after this point
        // sets fresh bits for another pass instead of losing them.
        synchronized(this) {
            pagePromptNextButton = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean disableBiometricPrompt = this.firstAccountShown;
        AEAbstractPresenter biometricPrompt = this.presenter;
        // Bits 8, 16, 32 and 64 are added only to the local copy as derived choices: 64 means the
        // flag is non-null (32 means null), 16 means it is true and 8 means false.
        long stringFollowing = pagePromptNextButton & 7L;
        boolean selectedValue = false;
        boolean hasDisableBiometricPromptValue = false;
        boolean flagTemp = false;
        boolean gavePhenotypeFlag = false;
        if (stringFollowing != 0L) {
            if (disableBiometricPrompt != null) {
                hasDisableBiometricPromptValue = true;
            }

            if (stringFollowing != 0L) {
                if (hasDisableBiometricPromptValue) {
                    pagePromptNextButton |= 64L;
                } else {
                    pagePromptNextButton |= 32L;
                }
            }

            // Visibility input is computed only when the flag changed or on a full rebind:
            // gavePhenotypeFlag is the inverse of the flag with null counted as false, so null or
            // FALSE gives true.
            if ((pagePromptNextButton & 5L) != 0L) {
                flagTemp = disableBiometricPrompt != null && disableBiometricPrompt;
                if ((pagePromptNextButton & 64L) != 0L) {
                    if (flagTemp) {
                        pagePromptNextButton |= 16L;
                    } else {
                        pagePromptNextButton |= 8L;
                    }
                }

                gavePhenotypeFlag = !flagTemp;
            }
        }

        // Repeats the choice for the case where only the presenter changed, so bit 8 or 16 is set
        // whenever the flag is non-null.
        if ((pagePromptNextButton & 64L) != 0L) {
            if (disableBiometricPrompt != null) {
                selectedValue = disableBiometricPrompt;
            }
            if ((pagePromptNextButton & 64L) != 0L) {
                if (selectedValue) {
                    pagePromptNextButton |= 16L;
                } else {
                    pagePromptNextButton |= 8L;
                }
            }

            flagTemp = selectedValue;
        }

        MarkupSource firstAccountLabel;
        MarkupSource secondaryAccountLabel;
        // The model is read only when a label is needed. Example: flag FALSE and only the
        // presenter changed (dirty 2) gives bits 64 and 8, so secondaryLabel is fetched and
        // firstAccountLabel stays null until the swap below.
        if ((pagePromptNextButton & 24L) == 0L) {
            firstAccountLabel = null;
            secondaryAccountLabel = null;
        } else {
            DigitalWallet atomicBooleanDisabled = null;
            if (biometricPrompt != null) {
                // The presenter's model is cast to DigitalWallet; any other model type throws
                // ClassCastException.
                atomicBooleanDisabled = (DigitalWallet) biometricPrompt.model;
            }

            secondaryAccountLabel = (pagePromptNextButton & 8L) != 0L && atomicBooleanDisabled != null
                    ? atomicBooleanDisabled.secondaryLabel : null;
            firstAccountLabel = (pagePromptNextButton & 16L) != 0L && atomicBooleanDisabled != null
                    ? atomicBooleanDisabled.firstLabel : null;
        }

        // Merges the two candidates into one: flag true keeps firstLabel, flag false takes
        // secondaryLabel, and a null flag (no bit 64) gives null.
        if ((pagePromptNextButton & 64L) != 0L) {
            if (!flagTemp) {
                firstAccountLabel = secondaryAccountLabel;
            }
        } else {
            firstAccountLabel = null;
        }

        long stateBits = 7L & pagePromptNextButton;
        // A null flag clears the label, so the text is bound with null.
        if (stateBits == 0L || !hasDisableBiometricPromptValue) {
            firstAccountLabel = null;
        }

        // Listeners are attached only on a full rebind, since the same instances are reused.
        if ((pagePromptNextButton & 4L) != 0L) {
            this.primaryView.setOnClickListener(this.firstClickListener);
            this.secondaryView.setOnClickListener(this.secondClickListener);
        }

        if ((pagePromptNextButton & 5L) != 0L) {
            BindingAdapters.bindVisibility(this.primaryView, gavePhenotypeFlag);
            // The toggle gets the raw Boolean, which may be null.
            BindingAdapters.bindVisibility(this.toggleView, disableBiometricPrompt);
        }

        // Text is rebound whenever the flag or the presenter is dirty, because the chosen label
        // depends on both.
        if (stateBits != 0L) {
            BindingAdapters.bindText(this.labelView, firstAccountLabel);
        }

    }

    @Override
    public final void onCallbackClick(int localDependencies, View view)
    {
        AEDigitalWalletPresenter digitalWalletPresenter;
        // Ids match those given to the two ClickCallback instances in the constructor.
        switch(localDependencies) {
            case 1:
                digitalWalletPresenter = this.presenter;
                return;
            case 2:
                digitalWalletPresenter = this.presenter;
                return;
            default:
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int localDependencies, Object pagePromptNextButton, int fieldId) {
        boolean a9 = false;
        // No observable fields are registered here, so every field-change call returns false.
        switch(localDependencies) {
            default:
                a9 = false;
                break;
        }

        return a9;
    }
}

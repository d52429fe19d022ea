package support;

import o.DataBindingListener;

/**
 * The listener of the new-contact-data screen (fragment_enter_new_contact_data): its check box's state, and the tap
 * on its input (onChange).
 */
public interface OsData extends DataBindingListener {
    void setChecked(boolean checked);
}

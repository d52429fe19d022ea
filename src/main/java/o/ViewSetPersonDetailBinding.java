package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/** The binding of view_set_person_detail that o.PersonDetailBinder binds: the avatar it sets. */
public abstract class ViewSetPersonDetailBinding extends ViewDataBinding {
    public final ImageView avatar;

    protected ViewSetPersonDetailBinding(Object bindingComponent, View root, ImageView avatar) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
    }
}

/*
 * Holds the view references of one layout for Android data binding, including nested header and
 * station-list content bindings, and leaves the model setter to a concrete subclass. The
 * constructor receives every view already resolved and only stores it.
 */
package o;

import android.widget.TextView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

public abstract class BindingBase extends ViewDataBinding {
    public final TextView accessoryName;
    private TextView assignedStationNickname;
    private Space bottomSpace;
    public final View divider1;
    private View divider2;
    public final View divider3;
    public final View divider4;
    public final View divider5;
    public final View divider6;
    private HeaderBinding header;
    public final TextView hubIcon;
    public final RadioGroup radioGroup;
    /**
     * Protected so the subclass setter can store the model it binds; nothing in this class assigns
     * it.
     */
    protected StationListModel sharedStationListModel;
    public final ContentBinding stationListContent;
    private Space topSpace;

    /**
     * The parameter order differs from the field order. Six View, two Space and two
     * TextView parameters share types, so a positional swap still compiles and binds the wrong
     * view.
     */
    protected BindingBase(Object obj, View view, HeaderBinding header, TextView accessoryName, View divider4, View divider5, TextView hubIcon, TextView assignedStationNickname, RadioGroup radioGroup, View divider3, ContentBinding stationListContent, Space topSpace, Space bottomSpace, View divider2, View divider1, View divider6) {
        // The 2 is the local field count passed to ViewDataBinding, the number of observable slots
        // the subclass may track.
        super(obj, view, 2);
        this.header = header;
        this.accessoryName = accessoryName;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.hubIcon = hubIcon;
        this.assignedStationNickname = assignedStationNickname;
        this.radioGroup = radioGroup;
        this.divider3 = divider3;
        this.stationListContent = stationListContent;
        this.topSpace = topSpace;
        this.bottomSpace = bottomSpace;
        this.divider2 = divider2;
        this.divider1 = divider1;
        this.divider6 = divider6;
    }

    public abstract void setSharedStationListModel(StationListModel stationListModel);
}

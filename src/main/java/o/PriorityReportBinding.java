package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;
import hr.telleza.android.jimba.mUCI.sk.R;

/** The binding of view_priority_report (a merge layout: the label that PriorityReportView shows). */
public final class PriorityReportBinding {
    public final ViewGroup root;
    public final TextView label;

    private PriorityReportBinding(ViewGroup root, TextView label) {
        this.root = root;
        this.label = label;
    }

    public static PriorityReportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.view_priority_report, parent);
        return new PriorityReportBinding(parent, (TextView) parent.findViewById(R.id.label));
    }
}

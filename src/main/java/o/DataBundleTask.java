/*
 * Task that cannot be cancelled and delivers the "data" sub-bundle of a result bundle as its
 * result.
 */
package o;

import android.os.Bundle;

final class DataBundleTask extends BundleResultTask<Bundle> {
    @Override
    final boolean canCancel() {
        return false;
    }

    DataBundleTask(int status, int taskIndecies, Bundle taskIds) {
        super(status, 1, taskIds);
    }

    @Override
    final void handleResult(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        // A result without a "data" entry yields Bundle.EMPTY, so the result is never null.
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        setResultData(bundle2);
    }
}

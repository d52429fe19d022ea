package o;

/** The view model o.DeviceBindingImpl binds: a click on the device icon tells it. */
public interface DeviceViewModel {
    void onChanged();
}

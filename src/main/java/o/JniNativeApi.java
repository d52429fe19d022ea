package o;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The callback receives a Boolean result for the whole list.
 */
public interface JniNativeApi {
    /**
     * 处理提供的 item
     *
     * @param items 要处理的 item 列表
     * @param callback   与处理结果相关的回调函数
     */
    void process(List<? extends extractSexNativeSet> items, Function1<? super Boolean, Unit> callback);
}

package o;

import java.util.ArrayList;

/** The "download" call's result (o.JsonRpcDownloadClient): the content's type and its bytes. */
public final class DownloadResult {
    public String contentType;
    public ArrayList<Byte> data;
}

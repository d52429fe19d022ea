package o;

/** The group part of ReportDetailBinding's layout. */
public interface GroupView {
}

// Stand-in for a data library's request callbacks: RowMapper is the marker type that
// CollectingCallback implements; it has no members.
package request;

public interface RequestCallbacks {

    interface RowMapper {
    }
}

// Stand-in for the searchable spinner dialog library's callback (not served by the registry).
package in.galaxyofandroid.spinerdialog;

/** Told which entry the user picked: its text and its index in the list the dialog was given. */
public interface OnSpinerItemClick {
    void onClick(String item, int position);
}

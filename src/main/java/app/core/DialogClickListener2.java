/*
 * Forwards any dialog click to the owner's onItemClicked with the item and list captured at
 * construction; the dialog and the clicked index are ignored, so every button reports the same
 * pair.
 */
package app.core;

import android.content.DialogInterface;

import java.util.List;

public class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final ClickOwner owner;
    public final DialogItem item;
    public final List items;

    public DialogClickListener2(ClickOwner owner, DialogItem item, List list) {
        this.owner = owner;
        this.item = item;
        this.items = list;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.owner.onItemClicked(this.item, this.items);
    }
}

/*
 * Dispatches each click on clickKind and casts clickTarget to the matching type. Kinds 0, 2 and 3
 * retry a failed load: they show child 0 of the host's flipper and request the host's current page
 * again without advancing it. Kind 1 requests search categories again with no change to the view.
 * Kinds 4 and 6 act on text field end icons, and kind 5 delegates to its handler.
 */
package app.ui.listeners;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.android.material.datepicker.l_2;
import com.selravo.wolf.wallpapers.activity.ListWallpActivity;
import com.selravo.wolf.wallpapers.activity.SearchActivity;

import callbacks.RemoteDataListener;
import app.core.TaskDispatcher;
import fragment.CategoryFragment;
import fragment.WallpapersFragment;
import app.compat.TaggedHolder;
import services.Services;
import textfield.ClearTextIcon;
import textfield.IconClickHandler;
import textfield.PasswordToggleIcon;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Must have the type that clickKind selects; a mismatch fails with ClassCastException when the
     * click happens.
     */
    public final Object clickTarget;
    public final int clickKind;

    public SwitchClickListener(int clickKind, Object clickTarget) {
        this.clickKind = clickKind;
        this.clickTarget = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        switch (clickKind) {
            case 0:
                ListWallpActivity listWallpActivity = (ListWallpActivity) clickTarget;
                listWallpActivity.viewFlipper.setDisplayedChild(0);
                // The same page number is requested again; only the scroll listener increments it.
                Services.api().getCategoryWallpapers(listWallpActivity.listKey, listWallpActivity.page).enqueue(new TaggedHolder(1,listWallpActivity));
                break;
            case 1:
                SearchActivity searchActivity = (SearchActivity) clickTarget;
                Services.api().getSearchCategories().enqueue(new RemoteDataListener(2,searchActivity));
                break;
            case 2:
                CategoryFragment categoryFragment = (CategoryFragment) clickTarget;
                categoryFragment.stateView.setDisplayedChild(0);
                Services.api().getCategories(categoryFragment.page).enqueue(new TaskDispatcher(9,categoryFragment));
                break;
            case 3:
                WallpapersFragment wallpapersFragment = (WallpapersFragment) clickTarget;
                wallpapersFragment.viewFlipper.setDisplayedChild(0);
                Services.api().getHomeWallpapers(wallpapersFragment.page).enqueue(new TaggedHolder(8, wallpapersFragment));
                break;
            // Clear the text field
            case 4:
                ClearTextIcon clearTextIcon = (ClearTextIcon) clickTarget;
                // With no edit text nothing happens, not even an icon refresh; a null Editable
                // still refreshes the icon.
                if (clearTextIcon.editText != null) {
                    Editable editable = clearTextIcon.editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    clearTextIcon.refreshIcon();
                }
                break;
            case 5:
                ((IconClickHandler) clickTarget).handleClick();
                break;
            // Toggle password masking, keeping the cursor position
            case 6:
                PasswordToggleIcon searchBar = (PasswordToggleIcon) clickTarget;
                if (searchBar.textView != null) {
                    // getSelectionEnd gives -1 when there is no selection, and that value is not
                    // restored after the transformation is swapped.
                    int cursor = searchBar.textView.getSelectionEnd();
                    // An existing password transformation is removed to show the text; any other
                    // transformation, or none, is replaced with password masking.
                    if (searchBar.textView != null && searchBar.textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        searchBar.textView.setTransformationMethod(null);
                    } else {
                    	searchBar.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (cursor >= 0) {
                    	searchBar.textView.setSelection(cursor);
                    }
                    // The icon is refreshed after the mode change so that it shows the new state.
                    searchBar.refreshIcon();
                }
                break;
            default:
                l_2 datePicker = (l_2) clickTarget;
                datePicker.J();
                throw null;
        }
    }
}

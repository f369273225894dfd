package com.welrimex.bm17.activities;

import android.view.View;

import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.FragmentMain;
import com.welrimex.bm17.model.Constants;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
import com.welrimex.library.commons.BlankPreferences;

/**
 * The launcher: the saved games, and the buttons of fragment_main, which hand on to FragmentMain.
 */
public class MainActivity extends AppBaseActivity {

    private FragmentMain fragmentMain;

    @Override
    public void initActivity() {
        // A game opened from here starts on its news page, not on the page it was left on.
        BlankPreferences.setInt(this, BlankFragmentDrawer.BLANK_DRAWER_SELECTED_ITEM, Constants.ITEM_MANAGEMENT_NEWS);
        // The click handlers below call this instance, so they must not run before initActivity
        // has created it.
        fragmentMain = new FragmentMain();
        getBlankFragmentList().add(fragmentMain);
    }

    public void onClickNewGameBasic(View view) {
        // Each new-game button hands the same FragmentMain call a different game mode constant.
        fragmentMain.onClickNewGame(view, Constants.GAME_MODE_BASIC);
    }

    public void onClickNewGameCareer(View view) {
        fragmentMain.onClickNewGame(view, Constants.GAME_MODE_CAREER);
    }

    public void onClickNewGameFantasy(View view) {
        fragmentMain.onClickNewGame(view, Constants.GAME_MODE_FANTASY);
    }

    /**
     * Export and import are passed on unchanged.
     */
    public void onClickExportGame(View view) {
        fragmentMain.onClickExportGame(view);
    }

    public void onClickImportGame(View view) {
        fragmentMain.onClickImportGame(view);
    }
}

/*
 * Base AppCompat activity whose layout holds a drawer container and a main content container, with
 * an action-bar toggle for the drawer. onCreate inflates the layout, wires the toggle, then calls
 * loadActivityFragments. That method resets the drawer and fragment list, lets a subclass fill
 * them in initActivity, and places them in the two containers. The action bar's home button and
 * drawer lock depend on showDrawer, which getBlankFragmentDrawer sets, so fragments must load
 * before the action bar is configured. Helpers show centered toasts, close the drawer on phones,
 * and fall back to default titles and colors.
 */
package com.welrimex.library.activities;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.welrimex.library.R;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
import com.welrimex.library.activities.fragments.BlankFragmentEmpty;
import com.welrimex.library.activities.fragments.BlankFragmentLoading;
import com.welrimex.library.activities.fragments.BlankFragmentTab;
import com.welrimex.library.activities.layouts.BlankDrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class BlankBaseActivity extends AppCompatActivity
{
    /**
     * Holds only the most recent transaction; each addFragment call overwrites it.
     */
    private FragmentTransaction fragmentTransaction;
    private BlankDrawerLayout drawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * A null value means the title falls back to app_name when first read; a subclass may set its
     * own text before the drawer is opened or closed.
     */
    protected CharSequence drawerOpen = null;
    protected CharSequence drawerClose = null;

    /**
     * Stores a color resource id, not a resolved color value.
     */
    protected Integer appTitleBackgroundColor = null;
    
    private List<BlankFragmentBase> blankFragmentList = null;
    private BlankFragmentDrawer blankFragmentDrawer = null;
    /**
     * Stays null until getBlankFragmentDrawer runs, and onCreate unboxes it, so
     * loadActivityFragments must come before the action bar settings.
     */
    private Boolean showDrawer;

    public AlertDialog blankAlertDialog = null;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blank_activity);
        
        drawerLayout = (BlankDrawerLayout) findViewById(R.id.drawer_layout);

        // The toggle registers itself on drawerLayout, so the layout has to be looked up first.
        setMenuToggele(savedInstanceState);
        
        loadActivityFragments();

        // Action Bar Settings
        this.getSupportActionBar().setTitle(getString(R.string.app_name));
        // getAppTitleBackgroundColor returns a resource id, which is resolved to a color here.
        this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(getAppTitleBackgroundColor())));
        // The up arrow appears only when a subclass supplied its own drawer and the device is not
        // a tablet; on a tablet this is false even with a drawer.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(showDrawer && !drawerLayout.getIsTabletDevice());
        this.getSupportActionBar().setHomeButtonEnabled(showDrawer && !drawerLayout.getIsTabletDevice());
        // Receives true only when a subclass provided a drawer fragment before loading.
        drawerLayout.setDrawerLocked(showDrawer);
        //End Action Bar Settings
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Both accessibility descriptions use app_name. The anonymous subclass replaces the action-bar
     * title whenever the drawer settles open or closed.
     */
    private void setMenuToggele(Bundle savedInstanceState)
    {
        // ActionBarDrawerToggle ties together the the proper interactions
        // between the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(
                this,                   /* host Activity */
                drawerLayout,           /* DrawerLayout object */
                R.string.app_name,     /* "open drawer" description for accessibility */
                R.string.app_name)     /* "close drawer" description for accessibility */
        {
            public void onDrawerClosed(View view) {
                getSupportActionBar().setTitle(getDrawerCloseString());
            }

            public void onDrawerOpened(View drawerView) {
                getSupportActionBar().setTitle(getDrawerOpenString());
            }
        };
        drawerLayout.setDrawerListener(mDrawerToggle);
    }

    /**
     * Rebuilds the screen from scratch. The fields are nulled so initActivity starts from empty
     * state. Zero fragments produce BlankFragmentEmpty; one fragment goes straight into the main
     * container. With three, a BlankFragmentTab holding all three in list order is placed there
     * instead.
     */
    public void loadActivityFragments()
    {
        blankFragmentDrawer = null;
        blankFragmentList = null;
        
        initActivity();
        
        //blankFragmentDrawer Obrigatório
        addFragment(getBlankFragmentDrawer(), R.id.blank_activity_drawer);

        if(getBlankFragmentList().isEmpty())
        { // Adiciona o blankFragmentEmpty apenas se nenhum fragment for adicionado.
            addFragment(new BlankFragmentEmpty(), R.id.blank_activity_main);

        } else if(getBlankFragmentList().size() == 1)
        { // Adiciona o Fragment caso seja o único.
            addFragment(getBlankFragmentList().get(0), R.id.blank_activity_main);

        } else { // Mais de um fragment foi adicionado.
            BlankFragmentTab fragmentTab = new BlankFragmentTab();

            // Adiciona os Fragments informados ao FragmentTab
            for(BlankFragmentBase blankFragmentBase : blankFragmentList)
                fragmentTab.getTabList().add(blankFragmentBase);
            
            addFragment(fragmentTab, R.id.blank_activity_main);            
        }
    }
    
    /**
     * Clears the list and replaces only the main container; the drawer fragment stays as it is.
     */
    public void loadEmptyFragment()
    {
        blankFragmentList = null;
        
        addFragment(new BlankFragmentEmpty(), R.id.blank_activity_main);
    }
    
    public void loadLoadingFragment()
    {
        blankFragmentList = null;
        
        addFragment(new BlankFragmentLoading(), R.id.blank_activity_main);
    }

    public void initActivity()
    {//Classe base de cada Activity que a mesma deverá criar as opções como: drawer, blankFragmentList...
        
    }
    
    /**
     * replace removes whatever fragment the container held. commitAllowingStateLoss lets this run
     * even after the activity state was saved, at the cost that the change may not survive a state
     * restore.
     */
    protected void addFragment(BlankFragmentBase fragment, int containerViewId)
    {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Creates Menu button present on the top right corner of ActionBar
        getMenuInflater().inflate(R.menu.blank_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The toggle gets first claim, so the home icon opens or closes the drawer before menu
        // items are checked.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        if (id == R.id.action_settings)
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * On tablets this does nothing; on phones it closes the start-side drawer only if it is open.
     */
    public void closeDrawer()
    {
        if(!this.getDrawerLayout().getIsTabletDevice() && this.getDrawerLayout().isDrawerOpen(Gravity.START))
            this.getDrawerLayout().closeDrawer(Gravity.START);
    }

    /**
     * Both toast helpers center the toast on screen instead of using its default position.
     */
    public void showLongToast(String message)
    {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showShortToast(String message)
    {
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    
    /**
     * The fallback is cached in the field, so later calls return the same text.
     */
    protected CharSequence getDrawerOpenString()
    {
        if(drawerOpen == null)
            drawerOpen = getString(R.string.app_name);

        return drawerOpen;
    }
    
    protected CharSequence getDrawerCloseString()
    {
        if(drawerClose == null)
            drawerClose = getString(R.string.app_name);
        
        return drawerClose;
    }

    protected Integer getAppTitleBackgroundColor()
    {
        if(appTitleBackgroundColor == null)
        {
            appTitleBackgroundColor = R.color.app_title_background;
        }

        return appTitleBackgroundColor;
    }

    /**
     * Returns false before onCreate has found the drawer layout.
     */
    public Boolean getIsTabletDevice()
    {
        return drawerLayout != null && drawerLayout.getIsTabletDevice();
    }
    
    public Boolean getIsOrientationLandscape()
    {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * showDrawer becomes true only if blankFragmentDrawer was already set, for example by
     * setBlankFragmentDrawer inside initActivity. Otherwise a default drawer is created and
     * showDrawer is false. Because the default is then stored, this is meant to run once per load
     * after the field is reset.
     */
    protected BlankFragmentBase getBlankFragmentDrawer()
    {
        if(blankFragmentDrawer == null)
        {
            blankFragmentDrawer = new BlankFragmentDrawer();
            showDrawer = false;
        }
        else
            showDrawer = true;

        return blankFragmentDrawer;
    }

    protected void setBlankFragmentDrawer(BlankFragmentDrawer blankFragmentDrawer)
    {
        this.blankFragmentDrawer = blankFragmentDrawer;
    }

    /**
     * Created on first use so subclasses can add fragments in initActivity without creating the
     * list themselves.
     */
    protected List<BlankFragmentBase> getBlankFragmentList()
    {
        if(blankFragmentList == null)
        {
            blankFragmentList = new ArrayList<BlankFragmentBase>();
        }

        return blankFragmentList;
    }

    public BlankDrawerLayout getDrawerLayout()
    {
        return drawerLayout;
    }
}

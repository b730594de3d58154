/*
 * Builds the launcher screen from the sections string array: a drawer list, an action-bar toggle
 * for it, and a content container. A tap on a row passes its position to showSection, which picks
 * a fragment, replaces the container's content, marks the row checked and sets the title; the
 * drawer then closes. onCreate must run before onPostCreate and onOptionsItemSelected, because
 * both use the toggle it creates.
 */
package com.vellelia.completebiology;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Launcher: a drawer lists the six sections, and the chosen one's fragment replaces the one in the
 * container, so only one section's fragment lives at a time.
 */
public class MainActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private ListView sectionList;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Indexed by drawer position, both for the rows and for the title; showSection's switch cases
     * must follow the same order.
     */
    private String[] sections;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        sections = getResources().getStringArray(R.array.sections);
        drawerLayout = findViewById(R.id.drawer_layout);
        sectionList = findViewById(R.id.sections);
        // The activated row layout shows which row setItemChecked in showSection marked.
        sectionList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_activated_1, sections));
        sectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showSection(position);
                drawerLayout.closeDrawer(sectionList);
            }
        });

        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Only a fresh start shows section 0; after the activity is recreated, the fragment
        // manager restores the last shown fragment, and replacing it here would throw that away.
        if (savedInstanceState == null) {
            showSection(0);
        }
    }

    private void showSection(int position) {
        Fragment fragment;
        // Positions 1 to 5 match Formulas, Dictionary, Notes, Quiz and Theory in the array;
        // position 0 and any other value fall to the tutorial fragment.
        switch (position) {
            case 1:
                fragment = new BiologyFormulasFragment();
                break;
            case 2:
                fragment = new BiologyDictionaryFragment();
                break;
            case 3:
                fragment = new BiologyNotesFragment();
                break;
            case 4:
                fragment = new BiologyQuizFragment();
                break;
            case 5:
                fragment = new BiologyTheoryFragment();
                break;
            default:
                fragment = new BiologyTutorialFragment();
                break;
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, fragment).commit();
        sectionList.setItemChecked(position, true);
        // position must lie within the sections array, or this index throws even though the switch
        // above accepted it.
        setTitle(sections[position]);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the toggle's icon in line with the drawer's state after the layout has been
        // restored.
        drawerToggle.syncState();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button and opens or closes the drawer; other items go to the
        // default handling.
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }
}

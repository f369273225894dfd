/*
 * Shows one team's players split into starters, substitutes and the rest, and lets the user edit
 * the lineup of their own team. createPage builds the list and wires the buttons, and every edit
 * saves the team through BlankDao and then calls createPage again so the list reflects the new
 * state. The team is never held directly; getTeam looks it up by idTeam in the game owned by the
 * hosting HomeActivity each time it is needed. Dialogs are stored in the activity's
 * blankAlertDialog so a position button can close its own dialog after a move.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.DraftRoundComparator;
import com.welrimex.bm17.model.core.ManagerLineup;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Suppresses lint for locale-free upper-casing and for inflating layouts with a null parent, both
 * of which this class does.
 */
@SuppressLint({"DefaultLocale", "InflateParams"})
public class FragmentTeamLineup extends BlankFragmentBase {

    // Id of the team to show, matched against Team.id by getTeam; setTitle replaces the default of
    // 1.
    private Integer idTeam;

    // Defaults to an empty title and team id 1 until setTitle supplies the real values.
    public FragmentTeamLineup() {
        title = "";
        idTeam = 1;
    }

    // Rebuilds the list adapter and re-binds every listener from the current team state. Because
    // each edit ends by calling this again, it must stay free of side effects beyond the view. It
    // reads the inflated view field, so it can only run after onCreateView has assigned it.
    private void createPage() {
        ListView lvTeam = (ListView) view.findViewById(R.id.fragmentTeamSquadListViewTeam);
        lvTeam.setAdapter(getPlayerAdapter());
        lvTeam.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // Each list row wraps its Player in a BlankElementContainer, so the row object is
                // unwrapped to reach the player.
                Player instancePlayer = (Player) ((BlankElementContainer) lvTeam.getItemAtPosition(position)).object;
                // On the user's own team a tap opens the position picker; on any other team it
                // only shows the player's description.
                if (getTeam().isUserTeam) {
                    loadDialogButtons(instancePlayer);
                } else {
                    // The player is given the hosting activity as its context before the
                    // description popup is shown.
                    instancePlayer.context = getBlankActivity();
                    PlayerPopupDescription.show(instancePlayer);
                }
            }
        });
        // A long press always shows the description, even on the user's team. Returning true
        // consumes the event so the short-tap handler does not also fire.
        lvTeam.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
                Player instance = (Player) ((BlankElementContainer) lvTeam.getItemAtPosition(position)).object;
                instance.context = getBlankActivity();
                PlayerPopupDescription.show(instance);
                return true;
            }
        });
        final ImageButton btnAuto = (ImageButton) view.findViewById(R.id.fragmentTeamSquadButtonAuto);
        btnAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Automatic lineup is refused with an error dialog when the team has fewer than 10
                // players.
                if (getTeam().getPlayers().size() < 10) {
                    BlankAlert.showErrorDialog(getBlankActivity(), R.string.alert_lineup_min_players);
                } else {
                    // ManagerLineup builds the lineup in memory, then the team is persisted and
                    // the list rebuilt so the new sections appear.
                    ManagerLineup.auto(getTeam());
                    BlankDao.saveOrUpdate(getTeam());
                    createPage();
                }
            }
        });
        final ImageButton btnRemove = (ImageButton) view.findViewById(R.id.fragmentTeamSquadButtonRemove);
        btnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the lineup through ManagerLineup, then saves and redraws in the same
                // order as the auto button.
                ManagerLineup.remove(getTeam());
                BlankDao.saveOrUpdate(getTeam());
                createPage();
            }
        });
        final ImageButton btnMinutes = (ImageButton) view.findViewById(R.id.fragmentTeamSquadButtonLineupMinutes);
        btnMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadTeamMinutesDialog();
            }
        });
        // Automatic lineup, clearing and minutes are hidden for teams the user does not manage;
        // the draft rounds button stays visible for every team.
        if (!getTeam().isUserTeam) {
            btnAuto.setVisibility(View.GONE);
            btnRemove.setVisibility(View.GONE);
            btnMinutes.setVisibility(View.GONE);
        }
        final ImageButton btnDraftRounds = (ImageButton) view.findViewById(R.id.fragmentTeamSquadButtonDraftRounds);
        btnDraftRounds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDraftRoundDialog();
            }
        });
    }

    // Casts the host to HomeActivity, which supplies the game, the dialog slot and the layout
    // inflater used throughout.
    private HomeActivity getBlankActivity() {
        return (HomeActivity) getActivity();
    }

    // Builds one section per non-empty group (starters, substitutes, rest). An empty group adds no
    // section at all. Each section title is the team name plus the upper-cased group name. Its
    // header shows the group's attack and defense averages from getAverageSkillLineup, with the
    // boolean choosing attack (true) or defense (false).
    private BlankSeparatedListAdapter getPlayerAdapter() {
        BlankSeparatedListAdapter bsla = new BlankSeparatedListAdapter(getBlankActivity());
        List<Player> starters = getTeam().getStarters();
        List<Player> substitutes = getTeam().getSubstitutes();
        List<Player> rest = getTeam().getRest();
        if (!starters.isEmpty()) {
            String header = getString(R.string.element_attack) + ": " + getTeam().getAverageSkillLineup(starters, true) + "  /  " + getString(R.string.element_defense) + ": " + getTeam().getAverageSkillLineup(starters, false);
            bsla.addSection(new BlankElementContainerListAdapter(getBlankActivity(), PlayerListElements.skills(getBlankActivity(), starters, true)), getTeam().name + ": " + getString(R.string.position_starters).toUpperCase(), header);
        }
        if (!substitutes.isEmpty()) {
            String header = getString(R.string.element_attack) + ": " + getTeam().getAverageSkillLineup(substitutes, true) + "  /  " + getString(R.string.element_defense) + ": " + getTeam().getAverageSkillLineup(substitutes, false);
            bsla.addSection(new BlankElementContainerListAdapter(getBlankActivity(), PlayerListElements.skills(getBlankActivity(), substitutes, true)), getTeam().name + ": " + getString(R.string.position_substitutes).toUpperCase(), header);
        }
        if (!rest.isEmpty()) {
            String header = getString(R.string.element_attack) + ": " + getTeam().getAverageSkillLineup(rest, true) + "  /  " + getString(R.string.element_defense) + ": " + getTeam().getAverageSkillLineup(rest, false);
            bsla.addSection(new BlankElementContainerListAdapter(getBlankActivity(), PlayerListElements.skills(getBlankActivity(), rest, true)), getTeam().name + ": " + getString(R.string.position_rest).toUpperCase(), header);
        }
        return bsla;
    }

    // Linear search over every team in the game on each call. It returns null when no team matches
    // idTeam. Callers invoke it repeatedly rather than caching, so they always see the same shared
    // Team object.
    private Team getTeam() {
        for (Team instance : getBlankActivity().getGame().getAllTeamList())
            if (instance.id == idTeam)
                return instance;
        return null;
    }

    // Prepares one slot button in the position dialog for the selected player. The slot number
    // comes from the button's content description, which loadDialogButtons sets to 1 to 5, and
    // isStarter picks the starter or substitute group. The label and the current occupant are
    // captured when the dialog opens, not when the button is clicked.
    private void loadButton(final Player player, final Button btn, final Boolean isStarter) {
        // Current
        final int teamPosition = player.getLineupPosition();
        // The player's current slot and group are read once here, so the click handler can send a
        // displaced occupant back to exactly that place.
        final boolean isStarterCurrent = player.getLineupIsStarter();
        // Click
        final int teamPositionClick = Integer.valueOf(BlankObj.toString(btn.getContentDescription()));
        // Finds who, if anyone, already holds the clicked slot in the chosen group.
        final Player playerClick = getTeam().getLineupPlayerPosition(teamPositionClick, isStarter);
        // An empty slot shows the long position name. An occupied one shows the short position,
        // the occupant's short name and their overall skill as an integer, e.g. a short position,
        // a name and "(72)".
        if (playerClick == null)
            btn.setText(player.getLongPosition(teamPositionClick)); // Set position name
        else
            btn.setText(player.getShortPosition(teamPositionClick) + ": " + playerClick.getShortName() + " (" + BlankObj.toInteger(playerClick.getAverageSkillAll()) + ")"); // Set player name
        // Performs a swap. If the selected player is substitute slot 2 and taps starter slot 1
        // held by X, then X moves to substitute slot 2, the selected player is removed from slot
        // 2, and the selected player is placed at starter slot 1. If the selected player had slot
        // 0, the occupant is sent to slot 0.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerClick != null) {
                    // The occupant must move before the selected player takes the slot. Then the
                    // two players never share a slot, and the minutes for the vacated position are
                    // reset via setLineupPlayersMinutes with null.
                    playerClick.setLineupPosition(teamPosition, isStarterCurrent);
                    getTeam().setLineupPlayersMinutes(teamPosition, null);
                } // Move the player in the position to the current one
                // Slot 0 is treated as having no lineup place, so removal is skipped for a player
                // who is not yet in the lineup.
                if (teamPosition != 0)
                    player.getLineupRemove();                // Remove the current lineup
                player.setLineupPosition(teamPositionClick, isStarter);
                // Minutes for the newly filled position are recomputed by ManagerLineup before the
                // team is saved.
                ManagerLineup.setMinutesInPosition(getTeam(), teamPositionClick);        // Set the minutes for the position
                BlankDao.saveOrUpdate(getTeam());
                createPage();
                // Closes the position dialog opened by loadDialogButtons, which was stored in the
                // activity for this purpose.
                if (getBlankActivity().blankAlertDialog != null)
                    getBlankActivity().blankAlertDialog.cancel();
            }
        });
    }

    // Opens the position picker for a player of the user's team. There are ten slot buttons, five
    // starters and five substitutes, each numbered 1 to 5 through its content description before
    // loadButton reads that number back. The header color comes from the team's color resource.
    private void loadDialogButtons(final Player selected) {
        AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
        View dialogView = getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_team_lineup, null);

        TextView tv = (TextView) dialogView.findViewById(R.id.dialogTeamLineupTextViewTitle);
        // The title is formatted from the player's short positions, short name and overall skill
        // as an integer, then upper-cased.
        tv.setText(String.format(getString(R.string.select_position), selected.getShortPositions(), selected.getShortName(), BlankObj.toInteger(selected.getAverageSkillAll())).toUpperCase());
        tv.setBackgroundColor(getResources().getColor(getTeam().getColor()));
        builder.setView(dialogView).setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        // Remove lineup or not
        if (selected.getLineupPosition() != 0)
            builder.setNeutralButton(getString(R.string.button_remove), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    selected.getLineupRemove();
                    BlankDao.saveOrUpdate(getTeam());
                    createPage();
                    dialog.cancel();
                }
            });
        // Positions
        Button btnPG = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonStarterPG);
        // The content description must be set before loadButton, which parses it as an integer
        // slot number; starter and substitute buttons reuse the same numbers 1 to 5 and differ
        // only in the isStarter flag.
        btnPG.setContentDescription(BlankObj.toString(1));
        loadButton(selected, btnPG, true);
        Button btnSG = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonStarterSG);
        btnSG.setContentDescription(BlankObj.toString(2));
        loadButton(selected, btnSG, true);
        Button btnSF = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonStarterSF);
        btnSF.setContentDescription(BlankObj.toString(3));
        loadButton(selected, btnSF, true);
        Button btnPF = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonStarterPF);
        btnPF.setContentDescription(BlankObj.toString(4));
        loadButton(selected, btnPF, true);
        Button btnC = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonStarterC);
        btnC.setContentDescription(BlankObj.toString(5));
        loadButton(selected, btnC, true);
        // Substitutes
        btnPG = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonSubstitutePG);
        btnPG.setContentDescription(BlankObj.toString(1));
        loadButton(selected, btnPG, false);
        btnSG = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonSubstituteSG);
        btnSG.setContentDescription(BlankObj.toString(2));
        loadButton(selected, btnSG, false);
        btnSF = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonSubstituteSF);
        btnSF.setContentDescription(BlankObj.toString(3));
        loadButton(selected, btnSF, false);
        btnPF = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonSubstitutePF);
        btnPF.setContentDescription(BlankObj.toString(4));
        loadButton(selected, btnPF, false);
        btnC = (Button) dialogView.findViewById(R.id.dialogTeamLineupButtonSubstituteC);
        btnC.setContentDescription(BlankObj.toString(5));
        loadButton(selected, btnC, false);
        // The dialog is kept on the activity so loadButton's click handler can cancel it after a
        // move.
        getBlankActivity().blankAlertDialog = builder.create();
        getBlankActivity().blankAlertDialog.show();
    }

    // Shows the draft rounds held by the current team in two sections, round 1 then round 2. The
    // rows are fetched from BlankDao by example: a DraftRound with the user team and round set
    // acts as the query template. Both lists are sorted with the same comparator settings before
    // display.
    private void loadDraftRoundDialog() {
        // Rounds 1 and 2
        DraftRound ex = new DraftRound(getBlankActivity());// Example
        // The single example object is reused, so its round must be changed between the two
        // queries; each getSome call runs with the round value set just before it.
        ex.setTeamUser(getTeam());
        ex.round = 1;
        List<DraftRound> rounds1 = BlankDao.getSome(ex);
        ex.round = 2;
        List<DraftRound> rounds2 = BlankDao.getSome(ex);
        Collections.sort(rounds1, new DraftRoundComparator(0, 1));
        Collections.sort(rounds2, new DraftRoundComparator(0, 1));
        AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
        View dialogView = getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_team_players, null);
        // Title
        TextView tv = (TextView) dialogView.findViewById(R.id.dialogTeamPlayersTextViewTitle);
        tv.setText(R.string.draft_rounds);
        // Falls back to the app title color when getTeam finds no team; otherwise uses the team's
        // color resource.
        tv.setBackgroundColor(getBlankActivity().getResources().getColor(getTeam() == null ? R.color.app_title_background : getTeam().getColor()));
        builder.setView(dialogView).setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        BlankSeparatedListAdapter bsla = new BlankSeparatedListAdapter(getBlankActivity());
        // Round 1
        {
            // Each row wraps its DraftRound and shows only the name of the team that owns the
            // pick; an empty result still adds a round 1 section.
            List<BlankElementContainer> listBlankElementContainer = new ArrayList<>();
            for (DraftRound instance : rounds1) {
                BlankElementContainer bec = new BlankElementContainer(instance);
                bec.add(new BlankElement(7, getString(R.string.element_name), instance.getTeamOwner().name));
                listBlankElementContainer.add(bec);
            }
            // The section title is the localized rounds label followed by the round number.
            bsla.addSection(new BlankElementContainerListAdapter(getBlankActivity(), listBlankElementContainer), getString(R.string.rounds) + " 1");
        }
        // Round 2
        {
            // Built the same way as round 1 from the second query; this section is also added when
            // it has no rows.
            List<BlankElementContainer> listBlankElementContainer = new ArrayList<>();
            for (DraftRound instance : rounds2) {
                BlankElementContainer bec = new BlankElementContainer(instance);
                bec.add(new BlankElement(7, getString(R.string.element_name), instance.getTeamOwner().name));
                listBlankElementContainer.add(bec);
            }
            bsla.addSection(new BlankElementContainerListAdapter(getBlankActivity(), listBlankElementContainer), getString(R.string.rounds) + " 2");
        }
        ListView lvTeamPlayers = (ListView) dialogView.findViewById(R.id.dialogTeamPlayersListViewList);
        lvTeamPlayers.setAdapter(bsla);
        getBlankActivity().blankAlertDialog = builder.create();
        getBlankActivity().blankAlertDialog.show();
    }

    // Shows who holds each of the ten lineup slots and lets the user split 48 minutes per position
    // between starter and substitute. Each change is saved immediately, and closing the dialog
    // redraws the page.
    private void loadTeamMinutesDialog() {
        AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
        View dialogView = getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_team_minutes, null);
        /**
         * Title
         */
        TextView tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewTitle);
        // Uses the same null fallback for the header color as the draft rounds dialog.
        tv.setBackgroundColor(getBlankActivity().getResources().getColor(getTeam() == null ? R.color.app_title_background : getTeam().getColor()));
        builder.setView(dialogView).setNegativeButton(getString(R.string.button_close), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int closeLabel) {
                dialog.cancel();
                // The list is rebuilt on close so it reflects minutes saved while the dialog was
                // open.
                createPage();
            }
        });
        /**
         * Players and minutes
         */
        // Starters
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStarters1);
        // An empty slot shows blank text instead of a name; the same pattern repeats for all ten
        // slots.
        tv.setText(getTeam().getLineupStarterPointGuard() == null ? "" : getTeam().getLineupStarterPointGuard().getShortName());
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStarters2);
        tv.setText(getTeam().getLineupStarterShootingGuard() == null ? "" : getTeam().getLineupStarterShootingGuard().getShortName());
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStarters3);
        tv.setText(getTeam().getLineupStarterSmallForward() == null ? "" : getTeam().getLineupStarterSmallForward().getShortName());
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStarters4);
        tv.setText(getTeam().getLineupStarterPowerForward() == null ? "" : getTeam().getLineupStarterPowerForward().getShortName());
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStarters5);
        tv.setText(getTeam().getLineupStarterCenter() == null ? "" : getTeam().getLineupStarterCenter().getShortName());
        // Substitutes
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutes1);
        tv.setText(getTeam().getLineupSubstitutePointGuard() == null ? "" : getTeam().getLineupSubstitutePointGuard().getShortName());
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutes2);
        tv.setText(getTeam().getLineupSubstituteShootingGuard() == null ? "" : getTeam().getLineupSubstituteShootingGuard().getShortName());
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutes3);
        tv.setText(getTeam().getLineupSubstituteSmallForward() == null ? "" : getTeam().getLineupSubstituteSmallForward().getShortName());
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutes4);
        tv.setText(getTeam().getLineupSubstitutePowerForward() == null ? "" : getTeam().getLineupSubstitutePowerForward().getShortName());
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutes5);
        tv.setText(getTeam().getLineupSubstituteCenter() == null ? "" : getTeam().getLineupSubstituteCenter().getShortName());
        /**
         * Starters minutes
         */
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStartersMin1);
        // Kept as a final copy so the seek bar listener can update this field after tv is reused
        // for other views.
        final TextView tvStartersMin1 = tv;
        tv.setText(String.valueOf(getTeam().coachStarterMinutesPointGuard));

        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStartersMin2);
        final TextView tvStartersMin2 = tv;
        tv.setText(String.valueOf(getTeam().coachStarterMinutesShootingGuard));

        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStartersMin3);
        final TextView tvStartersMin3 = tv;
        tv.setText(String.valueOf(getTeam().coachStarterMinutesSmallForward));

        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStartersMin4);
        final TextView tvStartersMin4 = tv;
        tv.setText(String.valueOf(getTeam().coachStarterMinutesPowerForward));

        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewStartersMin5);
        final TextView tvStartersMin5 = tv;
        tv.setText(String.valueOf(getTeam().coachStarterMinutesCenter));
        /**
         * Substitutes minutes
         */
        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutesMin1);
        final TextView tvSubstitutesMin1 = tv;
        // Substitute minutes are whatever the starter does not play out of 48, e.g. 34 starter
        // minutes leave 14.
        tv.setText(String.valueOf(48 - getTeam().coachStarterMinutesPointGuard));

        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutesMin2);
        final TextView tvSubstitutesMin2 = tv;
        tv.setText(String.valueOf(48 - getTeam().coachStarterMinutesShootingGuard));

        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutesMin3);
        final TextView tvSubstitutesMin3 = tv;
        tv.setText(String.valueOf(48 - getTeam().coachStarterMinutesSmallForward));

        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutesMin4);
        final TextView tvSubstitutesMin4 = tv;
        tv.setText(String.valueOf(48 - getTeam().coachStarterMinutesPowerForward));

        tv = (TextView) dialogView.findViewById(R.id.dialogTeamMinutesTextViewSubstitutesMin5);
        final TextView tvSubstitutesMin5 = tv;
        tv.setText(String.valueOf(48 - getTeam().coachStarterMinutesCenter));
        /**
         * SeekBar
         */
        SeekBar sb = (SeekBar) dialogView.findViewById(R.id.dialogTeamMinutesSeekBarPosition1);
        SeekBar sb2 = (SeekBar) dialogView.findViewById(R.id.dialogTeamMinutesSeekBarPosition2);
        SeekBar sb3 = (SeekBar) dialogView.findViewById(R.id.dialogTeamMinutesSeekBarPosition3);
        SeekBar sb4 = (SeekBar) dialogView.findViewById(R.id.dialogTeamMinutesSeekBarPosition4);
        SeekBar sb5 = (SeekBar) dialogView.findViewById(R.id.dialogTeamMinutesSeekBarPosition5);
        // Progress 0 to 14 maps to 26 to 40 starter minutes by adding 26, e.g. progress 6 gives 32
        // starter and 16 substitute minutes. A stored value outside 26 to 40 is clamped by the bar
        // while the text field still shows the stored number.
        sb.setMax(14); // 26-40
        // Progress is set before the listener is attached, so filling in the initial value does
        // not trigger a save.
        sb.setProgress(getTeam().coachStarterMinutesPointGuard - 26);
        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress + 26;
                tvStartersMin1.setText(String.valueOf(value));
                tvSubstitutesMin1.setText(String.valueOf(48 - value));
                // Writes the new starter minutes onto the shared Team found by getTeam, which is
                // the object the save call then persists.
                getTeam().coachStarterMinutesPointGuard = progress + 26;
                BlankDao.saveOrUpdate(getTeam());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same 26 to 40 mapping as the first position, applied to the second starter slot.
        sb2.setMax(14); // 26-40
        sb2.setProgress(getTeam().coachStarterMinutesShootingGuard - 26);
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress + 26;
                tvStartersMin2.setText(String.valueOf(value));
                tvSubstitutesMin2.setText(String.valueOf(48 - value));
                getTeam().coachStarterMinutesShootingGuard = progress + 26;
                BlankDao.saveOrUpdate(getTeam());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same mapping for the third position.
        sb3.setMax(14); // 26-40
        sb3.setProgress(getTeam().coachStarterMinutesSmallForward - 26);
        sb3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress + 26;
                tvStartersMin3.setText(String.valueOf(value));
                tvSubstitutesMin3.setText(String.valueOf(48 - value));
                getTeam().coachStarterMinutesSmallForward = progress + 26;
                BlankDao.saveOrUpdate(getTeam());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same mapping for the fourth position.
        sb4.setMax(14); // 26-40
        sb4.setProgress(getTeam().coachStarterMinutesPowerForward - 26);
        sb4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress + 26;
                tvStartersMin4.setText(String.valueOf(value));
                tvSubstitutesMin4.setText(String.valueOf(48 - value));
                getTeam().coachStarterMinutesPowerForward = progress + 26;
                BlankDao.saveOrUpdate(getTeam());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Same mapping for the fifth position.
        sb5.setMax(14); // 26-40
        sb5.setProgress(getTeam().coachStarterMinutesCenter - 26);
        sb5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int value = progress + 26;
                tvStartersMin5.setText(String.valueOf(value));
                tvSubstitutesMin5.setText(String.valueOf(48 - value));
                getTeam().coachStarterMinutesCenter = progress + 26;
                BlankDao.saveOrUpdate(getTeam());
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        /**
         * Action
         */
        getBlankActivity().blankAlertDialog = builder.create();
        getBlankActivity().blankAlertDialog.show();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        createPage();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) inflater.inflate(R.layout.fragment_team_squad, null);
        loadAdMob();
        createPage();
        return view;
    }

    // Sets the title and which team to show, returning this so it can be chained after the
    // constructor. It should be called before the view is created, since getTeam reads idTeam on
    // every lookup.
    public FragmentTeamLineup setTitle(String title, Integer idTeam) {
        this.title = title;
        this.idTeam = idTeam;
        return this;
    }
}

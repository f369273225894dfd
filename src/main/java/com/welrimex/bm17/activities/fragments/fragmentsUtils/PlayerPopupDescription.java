/*
 * Builds and shows a popup with a player's details. It is an AlertDialog whose list view is filled
 * by a sectioned adapter built in getPlayerDetailElementContainerList. That builder turns one
 * Player into up to four titled sections: description, current statistics, skills and past
 * seasons. It reads statistics through the DAO helpers and turns each past season into a table row
 * with createElementContainer. The two show overloads and showDraft differ only in title colour,
 * extra neutral button and the flags passed to the builder, while formatPotential and formatSkill
 * turn numbers into letter or single-character grades. Every entry point takes the host activity
 * from player.context, so that field must hold an AppBaseActivity.
 */
package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.core.AsyncTaskFantasyDraft;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Componente de la actividad.
 * Clase que contiene los datos de descripcion del jugador en un popup.
 */
public class PlayerPopupDescription {

	/**
	 * Crear la lista con la informacion a mostrar de cualquier jugador.
	 * @param player Objeto jugador con la informacion.
	 * @param showStatistics True si se muestran las estadisticas (true por defecto).
	 * @param rawSkills True si se muestran las habilidades en crudo o formateadas (raw = true por defecto).
	 * @return BlankSeparatedListAdapter.- Adaptador de listas con la informacion a mostrar.
	 */
	@SuppressWarnings("unchecked")
	private static BlankSeparatedListAdapter getPlayerDetailElementContainerList(Player player, boolean showStatistics, boolean rawSkills) {
		// The player's context doubles as the host activity. The cast throws ClassCastException if
		// it is anything else, and every label, resource and adapter below is resolved through it.
		@SuppressWarnings("rawtypes") AppBaseActivity activity = (AppBaseActivity)player.context;
		// Outer adapter that stacks titled sections in the order addSection is called:
		// description, then statistics if requested, then skills, then history if requested and
		// non-empty.
		@SuppressWarnings("rawtypes") BlankSeparatedListAdapter separatedListAdapterNew = new BlankSeparatedListAdapter(activity);
		// The description section holds a single row container, so this list only ever receives
		// the one container built below.
		List<BlankElementContainer> containers = new ArrayList<>();
		// The container is owned by the player, and every description field is appended to it in
		// display order, so reordering the add calls reorders the rows on screen.
		BlankElementContainer container = new BlankElementContainer(player);
		
		// The potential grade survives as the first element only when the image block below is
		// skipped, that is potential above 4 with a null iidd. For example, potential 7 with no
		// iidd keeps grade B, while potential 7 with iidd 3 is overwritten by the image. In raw
		// mode nothing is set here, so that same case leaves firstElement unset.
		if (!rawSkills)
			container.firstElement = new BlankElement(1, activity.getString(R.string.element_potential), formatPotential(player.potential));

		// Player image: AA000 for low potential or unknown ids, nothing when a high potential player has no image id.
		if (player.potential<=4 || player.iidd!=null) {
			// The selector forces 0 for potential 4 or below, so those players get AA000 whatever
			// their iidd. Above 4 the iidd itself picks the drawable; for example, potential 6
			// with iidd 12 gives AA012. The guard above means iidd is non-null whenever it is
			// unboxed here.
			switch (player.potential>4?player.iidd:0) {
				// Every case builds element type 6 with a null label and a drawable id from the
				// fully qualified resource class; only the drawable constant differs between
				// cases.
				case  0: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA000); break;
				case  1: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA001); break;
				case  2: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA002); break;
				case  3: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA003); break;
				case  4: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA004); break;
				case  5: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA005); break;
				case  6: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA006); break;
				case  7: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA007); break;
				case  8: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA008); break;
				case  9: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA009); break;
				case 10: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA010); break;
				case 11: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA011); break;
				case 12: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA012); break;
				case 13: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA013); break;
				case 14: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA014); break;
				case 15: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA015); break;
				case 16: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA016); break;
				case 17: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA017); break;
				case 18: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA018); break;
				case 19: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA019); break;
				case 20: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA020); break;
				case 21: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA021); break;
				case 22: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA022); break;
				case 23: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA023); break;
				case 24: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA024); break;
				case 25: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA025); break;
				case 26: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA026); break;
				case 27: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA027); break;
				case 28: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA028); break;
				case 29: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA029); break;
				case 30: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA030); break;
				case 31: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA031); break;
				case 32: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA032); break;
				case 33: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA033); break;
				case 34: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA034); break;
				case 35: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA035); break;
				case 36: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA036); break;
				case 37: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA037); break;
				case 38: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA038); break;
				case 39: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA039); break;
				case 40: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA040); break;
				case 41: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA041); break;
				case 42: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA042); break;
				case 43: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA043); break;
				case 44: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA044); break;
				case 45: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA045); break;
				case 46: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA046); break;
				case 47: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA047); break;
				case 48: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA048); break;
				case 49: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA049); break;
				case 50: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA050); break;
				case 51: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA051); break;
				case 52: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA052); break;
				case 53: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA053); break;
				case 54: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA054); break;
				case 55: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA055); break;
				case 56: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA056); break;
				case 57: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA057); break;
				case 58: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA058); break;
				case 59: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA059); break;
				case 60: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA060); break;
				case 61: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA061); break;
				case 62: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA062); break;
				case 63: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA063); break;
				case 64: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA064); break;
				case 65: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA065); break;
				case 66: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA066); break;
				case 67: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA067); break;
				case 68: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA068); break;
				case 69: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA069); break;
				case 70: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA070); break;
				case 71: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA071); break;
				case 72: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA072); break;
				case 73: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA073); break;
				case 74: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA074); break;
				case 75: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA075); break;
				case 76: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA076); break;
				case 77: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA077); break;
				case 78: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA078); break;
				case 79: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA079); break;
				case 80: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA080); break;
				case 81: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA081); break;
				case 82: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA082); break;
				case 83: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA083); break;
				case 84: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA084); break;
				case 85: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA085); break;
				case 86: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA086); break;
				case 87: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA087); break;
				case 88: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA088); break;
				case 89: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA089); break;
				case 90: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA090); break;
				case 91: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA091); break;
				case 92: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA092); break;
				case 93: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA093); break;
				case 94: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA094); break;
				case 95: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA095); break;
				case 96: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA096); break;
				case 97: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA097); break;
				case 98: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA098); break;
				case 99: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA099); break;
				case 100: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA100); break;
				case 101: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA101); break;
				case 102: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA102); break;
				case 103: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA103); break;
				case 104: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA104); break;
				case 105: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA105); break;
				case 106: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA106); break;
				case 107: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA107); break;
				case 108: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA108); break;
				case 109: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA109); break;
				case 110: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA110); break;
				case 111: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA111); break;
				case 112: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA112); break;
				case 113: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA113); break;
				case 114: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA114); break;
				case 115: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA115); break;
				case 116: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA116); break;
				case 117: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA117); break;
				case 118: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA118); break;
				case 119: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA119); break;
				case 120: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA120); break;
				case 121: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA121); break;
				case 122: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA122); break;
				case 123: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA123); break;
				case 124: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA124); break;
				case 125: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA125); break;
				case 126: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA126); break;
				case 127: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA127); break;
				case 128: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA128); break;
				case 129: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA129); break;
				case 130: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA130); break;
				case 131: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA131); break;
				case 132: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA132); break;
				case 133: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA133); break;
				case 134: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA134); break;
				case 135: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA135); break;
				case 136: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA136); break;
				case 137: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA137); break;
				case 138: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA138); break;
				case 139: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA139); break;
				case 140: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA140); break;
				case 141: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA141); break;
				case 142: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA142); break;
				case 143: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA143); break;
				case 144: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA144); break;
				case 145: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA145); break;
				case 146: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA146); break;
				case 147: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA147); break;
				case 148: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA148); break;
				case 149: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA149); break;
				case 150: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA150); break;
				case 151: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA151); break;
				case 152: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA152); break;
				case 153: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA153); break;
				case 154: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA154); break;
				case 155: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA155); break;
				case 156: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA156); break;
				case 157: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA157); break;
				case 158: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA158); break;
				case 159: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA159); break;
				case 160: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA160); break;
				case 161: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA161); break;
				case 162: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA162); break;
				case 163: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA163); break;
				case 164: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA164); break;
				case 165: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA165); break;
				case 166: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA166); break;
				case 167: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA167); break;
				case 168: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA168); break;
				case 169: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA169); break;
				case 170: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA170); break;
				case 171: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA171); break;
				case 172: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA172); break;
				case 173: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA173); break;
				case 174: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA174); break;
				case 175: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA175); break;
				case 176: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA176); break;
				case 177: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA177); break;
				case 178: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA178); break;
				case 179: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA179); break;
				case 180: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA180); break;
				case 181: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA181); break;
				case 182: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA182); break;
				case 183: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA183); break;
				case 184: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA184); break;
				case 185: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA185); break;
				case 186: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA186); break;
				case 187: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA187); break;
				case 188: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA188); break;
				case 189: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA189); break;
				case 190: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA190); break;
				case 191: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA191); break;
				case 192: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA192); break;
				case 193: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA193); break;
				case 194: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA194); break;
				case 195: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA195); break;
				case 196: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA196); break;
				case 197: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA197); break;
				case 198: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA198); break;
				case 199: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA199); break;
				case 200: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA200); break;
				case 201: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA201); break;
				case 202: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA202); break;
				case 203: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA203); break;
				case 204: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA204); break;
				case 205: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA205); break;
				case 206: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA206); break;
				case 207: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA207); break;
				case 208: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA208); break;
				case 209: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA209); break;
				case 210: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA210); break;
				case 211: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA211); break;
				case 212: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA212); break;
				case 213: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA213); break;
				case 214: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA214); break;
				case 215: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA215); break;
				case 216: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA216); break;
				case 217: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA217); break;
				case 218: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA218); break;
				case 219: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA219); break;
				case 220: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA220); break;
				case 221: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA221); break;
				case 222: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA222); break;
				case 223: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA223); break;
				case 224: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA224); break;
				case 225: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA225); break;
				case 226: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA226); break;
				case 227: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA227); break;
				// Ids outside 0 to 227, negatives included, fall back to the same AA000 drawable
				// that low-potential players get.
				default: container.firstElement = new BlankElement(6, null, com.welrimex.nbajl2019.R.drawable.AA000); break;
			}
		}
		// Labels come from two resource classes, this package's R and the one referenced by full
		// name, so both must define the ids used here.
		container.add(new BlankElement(2, activity.getString(R.string.element_position), player.getShortPositions()));
		container.add(new BlankElement(1, activity.getString(R.string.element_age), player.age));
		// Years in the league and the draft value below are shown as stored, each under a label
		// from the fully qualified resource class.
		container.add(new BlankElement(1, activity.getString(com.welrimex.nbajl2019.R.string.element_age1), player.yearsLeague));
		container.add(new BlankElement(1, activity.getString(com.welrimex.nbajl2019.R.string.element_age6), player.draft));
		// Potential is shown on a tenfold scale, so 7 displays as 70, while the grade letter above
		// is computed from the unscaled value.
		container.add(new BlankElement(1, activity.getString(com.welrimex.nbajl2019.R.string.element_age4), player.potential*10));
		// Salary appears twice: here divided by 10000, and again in the last row as a dollar
		// amount through formatToDollarM.
		container.add(new BlankElement(1, activity.getString(R.string.element_salary), player.salary/10000));
		container.add(new BlankElement(1, activity.getString(com.welrimex.nbajl2019.R.string.element_age9), player.numsChampion));
		// Loyalty is multiplied by 20, so a loyalty of 3 displays as 60.
		container.add(new BlankElement(1, activity.getString(com.welrimex.nbajl2019.R.string.element_age2), player.loyalty*20));
		// tttt, eeee and ffff are displayed as they stand, each under its own label and with
		// element type 2.
		container.add(new BlankElement(2, activity.getString(com.welrimex.nbajl2019.R.string.element_age3), player.tttt));
		container.add(new BlankElement(2, activity.getString(com.welrimex.nbajl2019.R.string.element_age7), player.eeee));
		container.add(new BlankElement(2, activity.getString(com.welrimex.nbajl2019.R.string.element_age8), player.ffff));
		// Contract years are shown unchanged, just before the formatted salary row.
		container.add(new BlankElement(1, activity.getString(R.string.element_contract), player.yearsContract));
		// Salaries under 100 are passed to formatToDollarM as 0, so a salary of 50 is formatted as
		// zero while 2500000 is formatted unchanged.
		container.add(new BlankElement(2, activity.getString(R.string.element_salary), BlankUtils.formatToDollarM(player.salary<100?0:player.salary)));
		// The container joins the list only after every row is added, and the list is then handed
		// to the section adapter.
		containers.add(container);

		// Description players.
		String teamName = player.getTeam()==null ? "" : " ("+activity.getString(R.string.element_team)+": "+player.getTeam().name+")";
        // The section title is the description label plus the team suffix. The suffix is empty for
        // a player without a team and otherwise reads " (label: name)".
        separatedListAdapterNew.addSection(new BlankElementContainerListAdapter(activity, containers), activity.getString(R.string.description)+teamName);

        // Statistics players.
		if (showStatistics) {
			Boolean allZeros = Boolean.FALSE;
			// A Statistics instance with only the player set acts as the query filter for
			// getAllStatistics.
			Statistics whereStatistics = new Statistics(player.context);
			whereStatistics.setPlayer(player);
			// Obtiene los datos de la bd.
			List<Statistics> playerStatistics = BlankDaoExtra.getAllStatistics(whereStatistics);
			// This fresh instance is kept only when the query returns nothing; otherwise it is
			// replaced by the first row.
			Statistics statistics = new Statistics(player.context);

			// When no row exists, the fresh object goes through init and matches is set to 1.
			// Every per-match division below then divides by one instead of zero.
			if (playerStatistics.isEmpty()) { statistics.init(); statistics.matches = 1; allZeros = Boolean.TRUE; }
			else
				statistics = playerStatistics.get(0);

			// The statistics section has three row containers: shooting, rebounds with defensive
			// plays, and games with minutes.
			List<BlankElementContainer> containersS = new ArrayList<>();
			
			// The first element of each statistics container passes two extra arguments, null and
			// 17, to BlankElement; the elements that follow use the shorter constructor.
			BlankElementContainer containerShoots = new BlankElementContainer(player);
			// Free throws show made/attempted in the label and a one-decimal percentage as the
			// value. Zero attempts are divided as 1, giving 0.0 %. Example: 7 of 10 shows "7/10"
			// and 70.0 %.
			containerShoots.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_points_1)+statistics.shotsFreeOk+"/"+statistics.shotsFreeAll, (BlankUtils.round(((double)statistics.shotsFreeOk/(statistics.shotsFreeAll==0?1:statistics.shotsFreeAll))*100, 1))+" %", null, 17));
			// Two-point shots merge interior and exterior-double counters before dividing, so
			// interior 5/10 plus exterior double 3/6 shows "8/16" and 50.0 %. A combined attempt
			// count of zero is replaced by 1.
			containerShoots.add(new BlankElement(1, 
				activity.getString(R.string.element_statistics_points_2)+ (statistics.shotsInteriorOk+statistics.shotsExteriorDoubleOk)+ "/"+(statistics.shotsInteriorAll+statistics.shotsExteriorDoubleAll), 
				(BlankUtils.round(BlankObj.toDouble(statistics.shotsInteriorOk+statistics.shotsExteriorDoubleOk)/BlankObj.toDouble(statistics.shotsInteriorAll+statistics.shotsExteriorDoubleAll==0?1:statistics.shotsInteriorAll+statistics.shotsExteriorDoubleAll)*100, 1))+" %"));
			// Three-pointers follow the free-throw pattern using the triple counters, with the
			// same zero-attempt guard.
			containerShoots.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_points_3)+statistics.shotsExteriorTripleOk+"/"+statistics.shotsExteriorTripleAll, (BlankUtils.round(((double)statistics.shotsExteriorTripleOk/(statistics.shotsExteriorTripleAll==0?1:statistics.shotsExteriorTripleAll))*100, 1))+" %"));
			// The label carries the points total from getPoints. The value is that total divided
			// by matches and converted by BlankObj.toInteger, so 250 points over 10 matches shows
			// 25.
			containerShoots.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_points)+statistics.getPoints(), (BlankObj.toInteger(statistics.getPoints()/statistics.matches))));
			containersS.add(containerShoots);
			
			// In this container and the next, each entry shows the total in brackets and the
			// per-match average rounded to one decimal; 45 rebounds over 10 matches shows "(45)"
			// and 4.5.
			BlankElementContainer containerRebounds = new BlankElementContainer(player);
			containerRebounds.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_rebounds)+" ("+statistics.rebounds+")", (BlankUtils.round(((double)statistics.rebounds/(statistics.matches)), 1)), null, 17));
			containerRebounds.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_blocks)+" ("+statistics.blocks+")", (BlankUtils.round(((double)statistics.blocks/(statistics.matches)), 1))));
			containerRebounds.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_steals)+" ("+statistics.steals+")", (BlankUtils.round(((double)statistics.steals/(statistics.matches)), 1))));
			// Assists are taken from passesOk, the completed passes counter.
			containerRebounds.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_assistances)+" ("+statistics.passesOk+")", (BlankUtils.round(((double)statistics.passesOk/(statistics.matches)), 1))));
			// Containers are added in the order they should appear in the section.
			containersS.add(containerRebounds);

			// Games, minutes, fouls and turnovers share the per-match division by
			// statistics.matches.
			BlankElementContainer containerMatches = new BlankElementContainer(player);
			// The games value is forced to 0 when no row was found, because matches was set to 1
			// only to avoid dividing by zero.
			containerMatches.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_games)+" ("+statistics.matches+")", (allZeros? 0 : statistics.matches), null, 17));
			// Minutes per match use the same pattern, so 300 minutes over 10 matches shows 30.0.
			containerMatches.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_minutes)+" ("+statistics.minutesPlayed+")", (BlankUtils.round(((double)statistics.minutesPlayed/(statistics.matches)), 1))));
			containerMatches.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_fouls)+" ("+statistics.foulsMade+")", (BlankUtils.round(((double)statistics.foulsMade/(statistics.matches)), 1))));
			// Turnovers are derived as passes attempted minus passes completed. For example, 40
			// attempted and 30 completed gives a total of 10, or 1.0 per match over 10 matches.
			containerMatches.add(new BlankElement(1,
					activity.getString(R.string.element_statistics_turnovers)+" ("+(statistics.passesAll-statistics.passesOk)+")", (BlankUtils.round(BlankObj.toDouble(statistics.passesAll-statistics.passesOk)/(statistics.matches), 1))));
			containersS.add(containerMatches);

			// The section title embeds PER rounded to one decimal, shown as 0.0 when no statistics
			// row exists.
			separatedListAdapterNew.addSection(new BlankElementContainerListAdapter(activity, containersS), activity.getString(R.string.statistics)+" ("+activity.getString(R.string.element_statistics_per)+": "+BlankUtils.round(allZeros? 0.0 : statistics.dbPer, 1)+")");
		}

		// Skill players.
		List<BlankElementContainer> containersL = new ArrayList<>();
		
		// The skills section has an attack container and a defense container. Each opens with a
		// type-3 element naming the side and closes with that side's average from Player.
		BlankElementContainer containerA = new BlankElementContainer(player);
		containerA.add(new BlankElement(3,
				activity.getString(R.string.element_type), activity.getString(R.string.attack)));
		// formatSkill returns the number as text in raw mode, or a single-character grade
		// otherwise.
		containerA.add(new BlankElement(2,
				activity.getString(R.string.element_pass), formatSkill(player.skillPass, rawSkills)));
		// Each skill value goes through formatSkill with the caller's rawSkills flag, so one flag
		// switches the whole section between numbers and grades.
		containerA.add(new BlankElement(2,
				activity.getString(R.string.element_shot_interior), formatSkill(player.skillShotInterior, rawSkills)));
		containerA.add(new BlankElement(2,
				activity.getString(R.string.element_shot_exterior), formatSkill(player.skillShotExterior, rawSkills)));
		containerA.add(new BlankElement(2, 
				activity.getString(R.string.element_shot_free), formatSkill(player.skillShotFree, rawSkills)));
		// The attack average comes from getAverageSkillAttack and is formatted like the individual
		// skills, so in grade mode it shows a character too.
		containerA.add(new BlankElement(2,
				activity.getString(R.string.element_average), formatSkill(player.getAverageSkillAttack(), rawSkills)));
		containersL.add(containerA);
		
		// The defense container mirrors the attack one: a type-3 header element, four skills, then
		// the side average.
		BlankElementContainer containerD = new BlankElementContainer(player);
		containerD.add(new BlankElement(3,
				activity.getString(R.string.element_type), activity.getString(R.string.defense)));
		containerD.add(new BlankElement(2,
				activity.getString(R.string.element_physique), formatSkill(player.skillPhysique, rawSkills)));
		containerD.add(new BlankElement(2,
				activity.getString(R.string.element_block), formatSkill(player.skillBlock, rawSkills)));
		containerD.add(new BlankElement(2,
				activity.getString(R.string.element_rebound), formatSkill(player.skillRebound, rawSkills)));
		containerD.add(new BlankElement(2,
				activity.getString(R.string.element_steal), formatSkill(player.skillSteal, rawSkills)));
		// The defense average comes from getAverageSkillDefense.
		containerD.add(new BlankElement(2,
				activity.getString(R.string.element_average), formatSkill(player.getAverageSkillDefense(), rawSkills)));
		containersL.add(containerD);

		// The section title adds the overall average from getAverageSkillAll; in non-raw mode it
		// appears as a grade character rather than a number.
		separatedListAdapterNew.addSection(new BlankElementContainerListAdapter(activity, containersL), activity.getString(R.string.skills)+" ("+activity.getString(R.string.element_average)+": "+formatSkill(player.getAverageSkillAll(), rawSkills)+")");

		// History uses its own filter object with only the player set.
		Statistics where2 = new Statistics(player.context);
		where2.setPlayer(player);
		// This query goes through BlankDao.getSome and runs even when showStatistics is false,
		// although its result is used only when it is true.
		List<Statistics> playerPastStatistics = BlankDao.getSome(where2);
		
		// The history section is added only when statistics were requested and at least one past
		// record was fetched.
		if (showStatistics && !playerPastStatistics.isEmpty()) {
			List<BlankElementContainer> containersPast = new ArrayList<>();
			// Header row with no owner object, a dark blue background, very small text and white
			// labels. Its columns must line up with the cells that createElementContainer builds
			// for each season.
			BlankElementContainer containerTitlePast = new BlankElementContainer(null, R.color.holo_blue_dark, R.dimen.text_very_small);
			// The first header cell uses element type 15, matching the wide first cell of each
			// season row.
			containerTitlePast.add(new BlankElement(15, null, activity.getString(com.welrimex.nbajl2019.R.string.element_season1), R.color.base_white));
			containerTitlePast.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_games), R.color.base_white));
			containerTitlePast.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_minutes), R.color.base_white));
			// The three shooting columns appear only on tablets or in landscape.
			// createElementContainer tests the same two conditions, so the header and the rows
			// keep the same column count.
			if (activity.getIsTabletDevice() || activity.getIsOrientationLandscape()) {
				containerTitlePast.add(new BlankElement(3, null, activity.getString(R.string.element_statistics_points_1), R.color.base_white));
				containerTitlePast.add(new BlankElement(3, null, activity.getString(R.string.element_statistics_points_2), R.color.base_white));
				containerTitlePast.add(new BlankElement(3, null, activity.getString(R.string.element_statistics_points_3), R.color.base_white));
			}
			// The remaining header columns follow the same order as the per-match cells in
			// createElementContainer: points, rebounds, assists, blocks, steals, PER.
			containerTitlePast.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_points), R.color.base_white));
			containerTitlePast.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_rebounds), R.color.base_white));
			containerTitlePast.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_assistances), R.color.base_white));
			containerTitlePast.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_blocks), R.color.base_white));
			containerTitlePast.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_steals), R.color.base_white));
			containerTitlePast.add(new BlankElement(3, null, activity.getString(R.string.element_statistics_per), R.color.base_white));
			// The header is the first entry, so it stays above every season row.
			containersPast.add(containerTitlePast);

			// Running totals start from an initialized object labelled with the "total" string,
			// which becomes its name.
			Statistics statisticsTotals = new Statistics(activity);
			statisticsTotals.init();
			statisticsTotals.name = activity.getString(R.string.total);
			
			// addStatistics accumulates each counted season into the totals object while the
			// season's own row is added.
			for (Statistics statistics2 : playerPastStatistics) {
				// Seasons with zero matches are skipped for both the totals and the rows, which
				// keeps every matches divisor in createElementContainer above zero.
				if (statistics2.matches > 0) {
					statisticsTotals.addStatistics(statistics2);
					// Season rows use default colours: a null background and a null font colour.
					containersPast.add(createElementContainer(activity, statistics2, null, null));
				}
			}

			// The totals row is appended only when more than one record was fetched and the summed
			// matches are positive. The size check counts all fetched records, including the
			// zero-match ones skipped above.
			if (playerPastStatistics.size() > 1 && statisticsTotals.matches > 0) {
				statisticsTotals.matches = statisticsTotals.matches / 1;
				// The totals row gets a green background and white text. Passing a font colour
				// also replaces the secondary colour that the shooting cells use by default.
				containersPast.add(createElementContainer(activity, statisticsTotals, Integer.valueOf(R.color.holo_green_dark),  Integer.valueOf(R.color.base_white)));
			}

			// History is the last section, placed after skills.
			separatedListAdapterNew.addSection(new BlankElementContainerListAdapter(activity, containersPast), activity.getString(R.string.history));
		}

		// The caller installs the returned adapter on the dialog's list view.
		return separatedListAdapterNew;
	}

	/**
	 * Popup con la informacion de cualquier jugador.
	 * @param player Objeto jugador con la informacion.
	 */
	public static void show(Player player) {
		// The default popup shows statistics with raw numeric skills, so no potential grade
		// element is ever set.
		show(player, true, true);
	}

	/**
	 * Popup con la informacion de cualquier jugador.
	 * @param player Objeto jugador con la informacion.
	 * @param showStatistics True si se muestran las estadisticas (true por defecto).
	 * @param rawSkills True si se muestran las habilidades en crudo o formateadas (raw = true por defecto).
	 */
	@SuppressLint("InflateParams")
	public static void show(Player player, boolean showStatistics, boolean rawSkills) {
		// Same activity cast as in the builder. The listeners below capture this activity and the
		// player.
		@SuppressWarnings("unchecked") AppBaseActivity activity = (AppBaseActivity)player.context;
		// teamUser is true only when the player has a team flagged isUserTeam; it decides which
		// neutral button, if any, is offered.
		Boolean teamUser = player.getTeam() != null && player.getTeam().isUserTeam;
		AlertDialog.Builder builder = BlankAlert.getBuilder(activity);
		LayoutInflater inflater = activity.getLayoutInflater();
		// The layout is inflated without a parent and must provide the title text view and the
		// list view looked up below.
		View viewDialog = inflater.inflate(R.layout.dialog_team_players, null);

		TextView textViewTitle = (TextView) viewDialog.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		textViewTitle.setText(player.name);
		// The title background uses the team colour, or the app title colour for a player without
		// a team; getColor resolves the resource id held in playerColor.
		int playerColor = (player.getTeam()==null? R.color.app_title_background : player.getTeam().getColor());
		textViewTitle.setBackgroundColor(activity.getResources().getColor(playerColor));

		// Cancel only closes the dialog and changes no data.
		builder.setView(viewDialog)
			   .setNegativeButton(activity.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
				   public void onClick(DialogInterface dialog, int which) {
					   dialog.cancel();
				   }
			   });
		// The swap button is offered only for the user's own players whose secondary position is
		// non-zero.
		if (teamUser && player.positionSecond != 0) {
			builder.setNeutralButton(activity.getString(R.string.button_swap), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                	// The old getAverageSkillAll contribution is subtracted before the positions
                	// swap and the new one is added after. skillAverage therefore changes by the
                	// difference between the two averages, which keeps it in step with the
                	// position order.
                	player.skillAverage -= player.getAverageSkillAll();

                	// A plain three-step exchange of the primary and secondary position codes.
                	int aux = player.positionFirst;
                	player.positionFirst = player.positionSecond;
                	player.positionSecond = aux;

                	player.skillAverage += player.getAverageSkillAll();
                	// The swapped positions and the adjusted average are saved before the popup is
                	// reopened.
                	BlankDao.saveOrUpdate(player);
                	// A new popup opens through the one-argument show, with statistics on and raw
                	// skills, whatever flags this popup used; only then is the current dialog
                	// cancelled.
                	show(player);
                    dialog.cancel();
                }
			});
		} else if (!teamUser && player.getTeam() != null && player.positionSecond != 0) {
            // The team button is offered for another team's players whose secondary position is
            // non-zero; players without a team get no neutral button.
            builder.setNeutralButton(activity.getString(R.string.button_team), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					// Both preference values are written before loadActivityFragments, so the
					// reload runs after they are stored: the selected drawer item is set to 7 and
					// the other key holds the player's team id.
					BlankPreferences.setInt(activity, "BLANK_DRAWER_SELECTED_ITEM", 7);
					BlankPreferences.setInt(activity, "ITEM_GAME_ANALIZE_OTHER_OBJ", player.getTeam().id);
					activity.loadActivityFragments();
                }
            });
        }
		
		// The adapter is built after the buttons are configured, so the statistics queries run
		// just before the dialog is created.
		ListView listViewList = (ListView) viewDialog.findViewById(R.id.dialogTeamPlayersListViewList);
		listViewList.setAdapter(getPlayerDetailElementContainerList(player, showStatistics, rawSkills));
		// The dialog is kept in the activity's blankAlertDialog field, replacing any reference
		// stored there before.
		activity.blankAlertDialog = builder.create();
		activity.blankAlertDialog.show();
	}

	/**
	 * Popup con la informacion de cualquier jugador de un Draft.
	 * @param player Objeto jugador con la informacion.
	 */
	public static void showDraft(Player player) {
		// The draft variant uses the app title colour and passes showStatistics false, so only the
		// description and skills sections are built.
		AppBaseActivity activity = (AppBaseActivity)player.context;
		AlertDialog.Builder builder = BlankAlert.getBuilder(activity);
		LayoutInflater inflater = activity.getLayoutInflater();
		View viewDialog = inflater.inflate(R.layout.dialog_team_players, null);

		TextView textViewTitle = (TextView) viewDialog.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		textViewTitle.setText(player.name);
		textViewTitle.setBackgroundColor(activity.getResources().getColor(R.color.app_title_background));

		// As in show, cancel only closes the dialog.
		builder.setView(viewDialog)
				.setNegativeButton(activity.getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

		// The sign button is offered only for players without a team.
		if (player.getTeam() == null) {
			builder.setNeutralButton(activity.getString(R.string.button_sign), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// The task receives the player's context, the player's game and the player,
					// with both boolean flags false, and is started at once.
					AsyncTaskFantasyDraft task = new AsyncTaskFantasyDraft(player.context, player.getGame(), player, false, false);
					task.execute();
				}
			});
		}

		ListView listViewList = (ListView) viewDialog.findViewById(R.id.dialogTeamPlayersListViewList);
		// Raw skills are forced on, so the potential grade element is never set for draft players
		// and skills show as numbers.
		listViewList.setAdapter(getPlayerDetailElementContainerList(player, false, true));
		activity.blankAlertDialog = builder.create();
		activity.blankAlertDialog.show();
	}

	/**
	 * Formatear el potencial de cualquier jugador.
	 * @param potential Valor numerico del potencial.
	 * @return String. Cadena con el potencial formateado (se devuelve entre "A" y "D").
	 */
	public static String formatPotential(int potential) {
		// Thresholds are checked top down: 8 or more gives A, 5 to 7 gives B, 2 to 4 gives C, and
		// anything lower, negatives included, gives D. So 4 gives C and 1 gives D.
		return potential>=8 ? "A" : potential>=5 ? "B" : potential>=2 ? "C" : "D";
	}
	
	/**
	 * Formatear las valoraciones de los atributos segun sea necesario.
	 * @param value Valor numeraico de la habilidad.
	 * @param raw True = se devuelve el valor numerico. False = se devuelve el valor formateado como un caracter.
	 * @return String con el valor formateado.
	 */
	public static String formatSkill(Integer value, boolean raw) {
		// Raw mode returns BlankObj.toString(value). Otherwise the value maps to one of six
		// single-character grades by the thresholds 90, 76, 65, 50 and 45, checked top down: 80
		// gets the second grade, 45 the fifth and 44 the last. The non-raw path unboxes value, so
		// it needs a non-null Integer.
		return raw ? BlankObj.toString(value) : value>=90?"\u795e":value>=76?"\u4f18":value>=65?"\u826f":value>=50?"\u4e2d":value>=45?"\u5dee":"\u52a3";
	}

	/**
	 * Conversion de un objeto de tipo 'Statistics' a un objeto de tipo 'BlankElementContainer'.
	 * @param activity Actividad que contiene las estadisticas que se mostraran.
	 * @param statistics Objeto statistics que contiene las estadisticas que se mostraran.
	 * @param backgroundColor R.color de fondo.
	 * @param fontColor R.color del texto.
	 * @return BlankElementContainer.- Objeto de una fila con sus correspondientes celdas.
	 */
	private static BlankElementContainer createElementContainer(AppBaseActivity activity, Statistics statistics, Integer backgroundColor, Integer fontColor) {
		BlankElementContainer elementContainerItem;
		// The row is owned by the statistics object and uses the given background, null meaning
		// the default, with very small text. Every per-match cell divides by statistics.matches,
		// so callers pass only records with more than zero matches, as the history loop does.
		elementContainerItem = new BlankElementContainer(statistics, backgroundColor, R.dimen.text_very_small);
		// The wide first cell joins, with spaces, the year, age, skillAverage, lastTeam, ssss, TS
		// rounded with the one-argument round, the made triples and the points total.
		elementContainerItem.add(new BlankElement(15, null, (BlankObj.toString(statistics.year)+" "+BlankObj.toString(statistics.age)+" "+BlankObj.toString(statistics.skillAverage)+" "+statistics.lastTeam+" "+statistics.ssss +" "+BlankUtils.round(statistics.TS.doubleValue())+"  "+BlankObj.toString(statistics.shotsExteriorTripleOk)+"  "+BlankUtils.round((double)statistics.getPoints()/1, 1))));
		// Matches are shown as a raw count; the cells after it are per-match averages rounded to
		// one decimal.
		elementContainerItem.add(new BlankElement(2, null, statistics.matches, fontColor));
		// 300 minutes over 10 matches shows 30.0.
		elementContainerItem.add(new BlankElement(2, null, BlankUtils.round((double)statistics.minutesPlayed/statistics.matches, 1), fontColor));
		// Same tablet-or-landscape test as the header row, so the header and the rows gain or lose
		// these three columns together.
		if (activity.getIsTabletDevice() || activity.getIsOrientationLandscape()) {
			// Shooting cells show made/attempted per match; 100 of 120 free throws over 20 matches
			// gives "5.0/6.0". A null fontColor switches these cells to the secondary text colour,
			// while the other cells receive the null as it is.
			elementContainerItem.add(new BlankElement(3, null, BlankUtils.round((double)statistics.shotsFreeOk/statistics.matches, 1)+"/"+BlankUtils.round((double)statistics.shotsFreeAll/statistics.matches, 1), Integer.valueOf(fontColor==null?R.color.app_content_text_second:fontColor)));
			// The two-point cell sums the interior and exterior-double counters, as the statistics
			// section does.
			elementContainerItem.add(new BlankElement(2, null, 
					BlankUtils.round((double)(statistics.shotsInteriorOk+statistics.shotsExteriorDoubleOk)/statistics.matches, 1)+"/"+
					BlankUtils.round((double)(statistics.shotsInteriorAll+statistics.shotsExteriorDoubleAll)/statistics.matches, 1), Integer.valueOf(fontColor==null?R.color.app_content_text_second:fontColor)));
			// The three-point cell uses the triple counters in the same made/attempted-per-match
			// form.
			elementContainerItem.add(new BlankElement(3, null, BlankUtils.round((double)statistics.shotsExteriorTripleOk/statistics.matches, 1)+"/"+BlankUtils.round((double)statistics.shotsExteriorTripleAll/statistics.matches, 1), Integer.valueOf(fontColor==null?R.color.app_content_text_second:fontColor)));
		}
		// Points per match divide the getPoints total, so 250 points in 10 matches shows 25.0.
		elementContainerItem.add(new BlankElement(2, null, BlankUtils.round((double)statistics.getPoints()/statistics.matches, 1), fontColor));
		// Rebounds, assists, blocks and steals follow the same one-decimal per-match pattern, in
		// the header's column order.
		elementContainerItem.add(new BlankElement(2, null, BlankUtils.round((double)statistics.rebounds/statistics.matches, 1), fontColor));
		elementContainerItem.add(new BlankElement(2, null, BlankUtils.round((double)statistics.passesOk/statistics.matches, 1), fontColor));
		elementContainerItem.add(new BlankElement(2, null, BlankUtils.round((double)statistics.blocks/statistics.matches, 1), fontColor));
		elementContainerItem.add(new BlankElement(2, null, BlankUtils.round((double)statistics.steals/statistics.matches, 1), fontColor));
		// PER is rounded with the one-argument round, unlike the one-decimal cells before it.
		elementContainerItem.add(new BlankElement(3, null, BlankUtils.round(statistics.dbPer.doubleValue()), fontColor));
		return elementContainerItem;
	}
}

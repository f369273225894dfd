/*
 * Shows the saved games of a MainActivity and lets the user open, delete, export, import or start
 * one. Each game lives in its own database. getDatabaseList walks the database names, switches
 * BlankDaoManager's current database to each one and reads its first Game row. After listing, the
 * current database is left on the last name visited until a click selects another. Export and
 * import copy a database file between the app's database path and the default database folder,
 * then rebuild the list with createPage. Every dialog is stored in the activity's blankAlertDialog
 * field, which the list-item handlers use to close the dialog they run in.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.activities.SelectTeamActivity;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.core.AsyncTaskCreateBasic;
import com.welrimex.bm17.model.core.AsyncTaskCreateFantasy;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankLog;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Suppresses lint for the dialog layouts inflated with a null parent and for the SimpleDateFormat
 * built without a locale in onClickNewGame.
 */
@SuppressLint({ "InflateParams", "SimpleDateFormat" })
public class FragmentMain extends BlankFragmentBase {

	// Timestamp name of the database for the game being created. It is set in onClickNewGame and
	// read later by that dialog's create button, so opening a second new-game dialog replaces the
	// value the first one would use.
	private String database;
	// Time, in elapsedRealtime milliseconds, of the last accepted createGame call. Starting at 0
	// lets the first call through once the device has been up for 5 seconds.
	private long lastClickTime = 0;

	// Copies a game's database file in one direction and reports success. With isExport true it
	// copies from the app database path into the default database folder; with false it copies the
	// other way. Both paths use the same formatted file name. Returns false when the source file
	// does not exist, or when an IOException occurs, which is also logged.
	private boolean copyDatabase(Boolean isExport, String databaseName){

		FileChannel source;
		FileChannel destination;

		File sdCard = new File(BlankUtils.getDefaultDatabaseFolder(getBlankActivity()));
		sdCard = new File(sdCard, BlankDaoManager.formatDatabaseName(databaseName));

		File actualDb = getBlankActivity().getDatabasePath(BlankDaoManager.formatDatabaseName(databaseName));

		try {
			if (isExport){
				// Export: an old copy in the folder is deleted first, so the new copy replaces it.
				if(sdCard.exists()){
					sdCard.delete();
					sdCard = new File(BlankUtils.getDefaultDatabaseFolder(getBlankActivity()));
					sdCard = new File(sdCard, BlankDaoManager.formatDatabaseName(databaseName));
				}

				if (actualDb.exists()) {
					source = new FileInputStream(actualDb).getChannel();
					destination = new FileOutputStream(sdCard).getChannel();
				} else
					return false;
			} else {
				// Import: the existing game database is removed through BlankDaoManager, and the
				// file is deleted directly if it is still there. The folder copy is then written
				// to that same path.
				if(actualDb.exists()){
					BlankDaoManager.deleteDatabase(getBlankActivity(), databaseName);
					if(actualDb.exists())
						actualDb.delete();
					actualDb = getBlankActivity().getDatabasePath(BlankDaoManager.formatDatabaseName(databaseName));
				}

				if (sdCard.exists()) {
					source = new FileInputStream(sdCard).getChannel();
					destination = new FileOutputStream(actualDb).getChannel();
				} else
					return false;
			}

			// Copies the whole source, from position 0 for source.size() bytes, into the
			// destination channel.
			destination.transferFrom(source, 0, source.size());
			source.close();
			destination.close();
		} catch (IOException e) {
			BlankLog.error(e);
			return false;
		}
		return true;
	}

	// Gate example: calls at 10000 ms and 13000 ms since boot let only the first through, because
	// 3000 < 5000, while a call at 15000 ms is accepted. Fantasy mode uses AsyncTaskCreateFantasy;
	// every other mode goes to AsyncTaskCreateBasic with the mode passed on.
	private void createGame(String name, String database, String gameMode){
		if(SystemClock.elapsedRealtime() - lastClickTime >= 5000){// solo permitimos uno cada 5 segundos
			lastClickTime = SystemClock.elapsedRealtime();

			if(Constants.GAME_MODE_FANTASY.equals(gameMode))
				new AsyncTaskCreateFantasy(getBlankActivity(), name, database).execute();
			else
				new AsyncTaskCreateBasic(getBlankActivity(), name, database, gameMode).execute();
		}
	}

	// Rebuilds the game list and its handlers. It clears the activity's current game first, so no
	// game stays selected when the list is shown again after a delete, export or import.
	private void createPage(){
		getBlankActivity().setGame(null);
		final ListView listViewGames = (ListView) view.findViewById(R.id.mainListViewGames);
		listViewGames.setAdapter(getDatabaseList());
		listViewGames.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer container = (BlankElementContainer) listViewGames.getItemAtPosition(position);
				Game game = (Game) container.object;
				getBlankActivity().setGame(game);
				// Building the list left the current database on the last listed file, so the
				// clicked game's database must be selected before the next screen reads from it.
				BlankDaoManager.setCurrentDatabaseName(getBlankActivity(), game.database);
				// A game with a user team in a non-fantasy mode goes to HomeActivity. Any fantasy
				// game goes to the draft team picker, even if it has a team. A non-fantasy game
				// without a team goes to SelectTeamActivity.
				if(game.getUserTeam() != null && !Constants.GAME_MODE_FANTASY.equals(game.gameMode))
					startActivity(new Intent(getBlankActivity(), HomeActivity.class));
				else if(Constants.GAME_MODE_FANTASY.equals(game.gameMode))
					startActivity(new Intent(getBlankActivity(), SelectTeamDraftActivity.class));
				else
					startActivity(new Intent(getBlankActivity(), SelectTeamActivity.class));
			}
		});
		// A long press asks for confirmation; on accept it deletes the game's database and
		// rebuilds the list.
		listViewGames.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				final Game game = (Game) ((BlankElementContainer) listViewGames.getItemAtPosition(position)).object;

				AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
				builder.setTitle(getString(R.string.alert_warning))
				.setMessage(getString(R.string.alert_delete_game))
				.setCancelable(false)
				.setIcon(R.drawable.ic_warning)
				.setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						deleteGame(game);
					}
				})
				.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});

				getBlankActivity().blankAlertDialog = builder.create();
				getBlankActivity().blankAlertDialog.show();

				// Returning true marks the long press as handled, so the plain item click does not
				// also fire.
				return true;
			}
		});
	}

	// Removes the game's whole database, then calls createPage so the list no longer shows it.
	private void deleteGame(Game game){
		BlankDaoManager.deleteDatabase(getBlankActivity(), game.database);
		createPage();
	}

	// The cast ties this fragment to MainActivity; inside any other activity it throws
	// ClassCastException.
	private MainActivity getBlankActivity() {
		return (MainActivity) getActivity();
	}

	// Builds one row per database that holds at least one Game row, using the first row returned;
	// databases with no games are left out. As a side effect it sets the current database to each
	// name in turn.
	private BlankElementContainerListAdapter getDatabaseList() {
		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();

		List<String> listGameNames = BlankDaoManager.getDatabaseList(getBlankActivity());
		for(String file : listGameNames){
			BlankDaoManager.setCurrentDatabaseName(getBlankActivity(), file);

			List<?> listGames = BlankDao.getAll(new Game(getBlankActivity()));
			if(!listGames.isEmpty()){
				Game game = (Game) listGames.get(0);

				BlankElementContainer container = new BlankElementContainer(game);
				// Rows show the name, mode label, team name, season and matchday. The team value
				// is null when no user team is chosen.
				container.add(new BlankElement(3, getString(R.string.element_name), game.name));
				container.add(new BlankElement(2, getString(R.string.element_mode), getGameMode(game)));
				container.add(new BlankElement(1, getString(R.string.element_team), game.getUserTeam() == null ? null : game.getUserTeam().name));
				container.add(new BlankElement(1, getString(R.string.element_season), game.currentSeason));
				container.add(new BlankElement(1, getString(R.string.element_day), game.currentMatchday));
				list.add(container);
			}
		}

		return new BlankElementContainerListAdapter(getBlankActivity(), list);
	}

	// Maps the mode constant to its display string; a mode matching none of the three constants
	// gets an empty string.
	private String getGameMode(Game game){
		if(Constants.GAME_MODE_BASIC.equals(game.gameMode))
			return getString(R.string.element_basic);
		else if(Constants.GAME_MODE_FANTASY.equals(game.gameMode))
			return getString(R.string.element_fantasy);
		else if(Constants.GAME_MODE_CAREER.equals(game.gameMode))
			return getString(R.string.element_career);

		return "";
	}

	// For the import dialog, lists files in the default database folder whose names start with
	// "BLANK " and end with ".db". Each file becomes a Game that carries only the file name, in
	// its database field.
	private BlankElementContainerListAdapter getSdCardFileList() {
		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		File folder = new File(BlankUtils.getDefaultDatabaseFolder(getBlankActivity()));
		// folder.list() returns null when the folder is missing or cannot be read, and the list
		// is then empty.
		String[] names = folder.list();
		if(names == null)
			names = new String[0];
		for(String name : names) 
			if(name.startsWith("BLANK ") && name.endsWith(".db")){
				Game game = new Game(getBlankActivity());
				game.database = name; 

				BlankElementContainer container = new BlankElementContainer(game);
				container.add(new BlankElement(1, getString(R.string.element_name), game.database));
				list.add(container);
			}

		return new BlankElementContainerListAdapter(getBlankActivity(), list);
	}

	// Opens a picker of the existing games. Choosing one exports its database to the folder, shows
	// a result toast, rebuilds the main list and closes the picker.
	public void onClickExportGame(View view){
		final AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
		final LayoutInflater inflater = getBlankActivity().getLayoutInflater();
		final View viewLayout = inflater.inflate(R.layout.dialog_team_players, null);
		
		TextView textViewTitle = (TextView) viewLayout.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		textViewTitle.setText(getString(R.string.select_game));
		
		builder.setView(viewLayout).setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		final ListView listView = (ListView) viewLayout.findViewById(R.id.dialogTeamPlayersListViewList);
		listView.setAdapter(getDatabaseList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer container = (BlankElementContainer) listView.getItemAtPosition(position);
				Game game = (Game) container.object;

				if(copyDatabase(true, game.database))
					Toast.makeText(getBlankActivity(), getString(R.string.export_ok), Toast.LENGTH_LONG).show();
				else
					Toast.makeText(getBlankActivity(), getString(R.string.export_ko), Toast.LENGTH_LONG).show();

				createPage();
				// blankAlertDialog still holds this picker, assigned below before show, so
				// cancelling it closes the picker.
				getBlankActivity().blankAlertDialog.cancel();
			}
		});

		getBlankActivity().blankAlertDialog = builder.create();
		getBlankActivity().blankAlertDialog.show();	
	}

	// Same picker as export, but it lists the folder files. Choosing one replaces the app database
	// of that name with the folder copy.
	public void onClickImportGame(View view){
		final AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
		final LayoutInflater inflater = getBlankActivity().getLayoutInflater();
		final View viewLayout = inflater.inflate(R.layout.dialog_team_players, null);
		
		TextView textViewTitle = (TextView) viewLayout.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		textViewTitle.setText(getString(R.string.select_game));
		
		builder.setView(viewLayout).setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		final ListView listView = (ListView) viewLayout.findViewById(R.id.dialogTeamPlayersListViewList);
		listView.setAdapter(getSdCardFileList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer container = (BlankElementContainer) listView.getItemAtPosition(position);
				Game game = (Game) container.object;
				
				if(copyDatabase(false, game.database))
					Toast.makeText(getBlankActivity(), getString(R.string.import_ok), Toast.LENGTH_LONG).show();
				else
					Toast.makeText(getBlankActivity(), getString(R.string.import_ko), Toast.LENGTH_LONG).show();

				createPage();
				getBlankActivity().blankAlertDialog.cancel();
			}
		});

		getBlankActivity().blankAlertDialog = builder.create();
		getBlankActivity().blankAlertDialog.show();		
	}

	// Asks for the new game's name, with the dialog titled by gameType. The database name is the
	// current time formatted as yyyyMMdd HH:mm:ss, which is 17 characters. The name field is
	// prefilled with its first 16 characters, dropping the final seconds digit.
	public void onClickNewGame(View view, final String gameType){
		AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());

		final LayoutInflater inflater = getBlankActivity().getLayoutInflater();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
		database = sdf.format(new Date());
		View viewLayout = inflater.inflate(R.layout.dialog_new_game, null);

		TextView textViewTitle = (TextView) viewLayout.findViewById(R.id.dialogNewGameTextViewTitle);
		if(gameType.equals(Constants.GAME_MODE_BASIC))
			textViewTitle.setText(getString(R.string.new_game_basic));
		else if(gameType.equals(Constants.GAME_MODE_FANTASY))
			textViewTitle.setText(getString(R.string.new_game_fantasy));
		else if(gameType.equals(Constants.GAME_MODE_CAREER))
			textViewTitle.setText(getString(R.string.new_game_career));

		final EditText editText = (EditText) viewLayout.findViewById(R.id.dialogNewGameEditTextName);
		editText.setText(database.substring(0, 16));

		builder.setView(viewLayout)
		.setPositiveButton(getString(R.string.button_create), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				String name = BlankObj.toString(editText.getText());

				// An empty name shows an error and creates nothing. Otherwise the dialog is closed
				// and createGame runs with the database name kept in the field.
				if("".equals(name))
					BlankAlert.showErrorDialog(getBlankActivity(), getString(R.string.alert_mandatory_name));
				else{
					dialog.cancel();
					createGame(name, database, gameType);
				}
			}
		})
		.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		getBlankActivity().blankAlertDialog = builder.create();
		getBlankActivity().blankAlertDialog.show();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// view is the inherited field that createPage reads, so it must be set before createPage
		// runs.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_main, null);

		loadAdMob();
		createPage();

		return view;
	}
}

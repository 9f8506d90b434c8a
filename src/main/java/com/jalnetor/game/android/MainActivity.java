/*
 * Hosts the libGDX game inside an Android activity and supplies the platform actions the game
 * calls for: confirmation dialogs, Play Store and video links, Facebook feed sharing and AdMob
 * ads. onCreate places the game view at the top of a RelativeLayout and a banner ad at the bottom,
 * then creates the interstitial ad. The game may call these hooks away from Android's UI thread,
 * so the ones that build dialogs or touch ads wrap that work in a Runnable passed to
 * runOnUiThread. Facebook login results come back through onActivityResult and are passed on to
 * the active Session.
 */
package com.jalnetor.game.android;

import android.app.AlertDialog;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.widget.WebDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import game.MyGame;

public class MainActivity extends AndroidApplication {

	
	/**
	 * Root view of the activity; the game view and the banner are both added to it before
	 * setContentView.
	 */
	RelativeLayout layout;
	/**
	 * Anonymous MyGame subclass whose overrides capture this activity, so game code can open
	 * dialogs and intents through it.
	 */
	MyGame game;
	View gameView;
	/**
	 * Created by agregarAdmob, which must run before the loadAd call at the end of onCreate.
	 */
	protected AdView adView;
	/**
	 * Created by inicializarIntertitial without an ad; mostrarAdmob either shows it or loads it
	 * first.
	 */
	InterstitialAd interstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		// Window features must be requested before any content is added, so this call has to come
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		layout = new RelativeLayout(this);
		RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams (RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		layout.setLayoutParams(params1);
		game = new MyGame() {
			// Asks for confirmation, then resets the player through initlevel; only when
			// procedence is 1 does it also reload the ms stage and switch the screen to it. Any
			// other value resets only the player.
			public void resetGame(final int procedence) {
				Runnable myRunn = new Runnable() {
					
					public void run() {
						AlertDialog.Builder alert = new Builder(MainActivity.this);
						alert.setTitle("Game reset");
						alert.setMessage("Are you sure to reset the game?");
						alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int whichButton) {
								game.player.initlevel();
								if(procedence == 1){
									// The click runs on Android's UI thread; the new Stage needs
									// the game's GL thread.
									Gdx.app.postRunnable(new Runnable() {
										public void run() {
											game.ms.loadStage();
											game.setScreen(game.ms);
										}
									});
								}
								
							}
						});
						alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int whichButton) {
								
							}
						});
						alert.show();
						
					}
				};
				
			// resetGame may be called from the game's render thread, but an AlertDialog has to be
			// built and shown on the UI thread.
			runOnUiThread(myRunn);
				
			}
			
			// Opens the store page with an ACTION_VIEW intent, then runs the base class behaviour.
			public void newGame() {
				String link = "https://play.google.com/store/apps/details?id=com.example.versusgame";
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link)));
				super.newGame();
			}
			
			@Override
			public void tren() {
				String link = "https://play.google.com/store/apps/details?id=com.example.escapetren";
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link)));
				super.tren();
			}
	
			@Override
			public void infoGame() {
					Runnable alertRun =new Runnable() {
					
					public void run() {
						AlertDialog.Builder alertInfo = new Builder(MainActivity.this);
						alertInfo.setTitle("Information Game");
						alertInfo.setMessage("The goal is to open each door solving " +
								"different puzzles yo'll find objects which will help you open " +
								"new puzzles until you open the door.");
						alertInfo.setNeutralButton("Ok", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int which) {
								
							}
						});
						alertInfo.show();
						
					}
				};
				
				runOnUiThread(alertRun);
				
				super.infoGame();
			}
			@Override
			public void mostrarAdmob() {
				Runnable myRunn = new Runnable() {
					
					@Override
					public void run() {
						if (interstitial .isLoaded()) {
		                	interstitial .show();
		                } 
		                else {
		                	interstitial .loadAd(new AdRequest.Builder().build());
		                	interstitial .setAdListener(new AdListener() {
		                		
		                        public void onAdLoaded() {
		                            interstitial .show();
		                        }
		                    });
		                }
					}
				};
				runOnUiThread(myRunn);
				super.mostrarAdmob();
			}
			@Override
			public void shareus() {
				final Runnable myRunn = new Runnable() {
					
					@Override
					public void run() {
						final Bundle params = new Bundle();
			            params.putString("name", "Can you Escape Coma");
			            params.putString("caption", "Wow! I reached level "+game.player.getLevel() + "!, try this awesome game!");
			            params.putString("link", "https://play.google.com/store/apps/details?id=com.example.escapecoma");
			            // Passing true allows the login UI to appear. The callback runs on each
			            // session state change and builds the feed dialog only once the session is
			            // open. Any login activity result reaches the session through
			            // onActivityResult.
			            Session.openActiveSession(MainActivity.this, true, new Session.StatusCallback() {

			                // callback when session changes state
			                public void call(Session session, SessionState state, Exception exception) {
			                    if (session.isOpened()) {
			                       
			                    	WebDialog feedDialog = (
			                                new WebDialog.FeedDialogBuilder(MainActivity.this,
			                                        Session.getActiveSession(),
			                                        params))
			                                .setOnCompleteListener(new WebDialog.OnCompleteListener() {

			                                    
			                                    public void onComplete(Bundle values,FacebookException error) {
			                                        // A success toast appears only when the result
			                                        // carries a post_id, so a completion with no error
			                                        // and no post_id shows nothing.
			                                        if (error == null) {
			                                            // When the story is posted, echo the success
			                                            final String postId = values.getString("post_id");
			                                            if (postId != null) {
			                                                Toast.makeText(MainActivity.this,
			                                                        "Shared!",
			                                                        Toast.LENGTH_SHORT).show();
			                                            }
			                                        } else {
			                                            Toast.makeText(MainActivity.this,
			                                                    "Error posting story",
			                                                    Toast.LENGTH_SHORT).show();
			                                        }
			                                    }
			                                }).build();
			                        feedDialog.show();
							   	 }
							 }
						  });
					}
				};
	            runOnUiThread(myRunn);
	            super.shareus();
			}
			
			@Override
			public void rateus() {
				String link = "https://play.google.com/store/apps/details?id=com.example.games.escapecoma";
				startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(link)));
				super.rateus();
			}
			
			@Override
			public void watchVideo(final int level) {
				Runnable myRun = new Runnable() {
					
					@Override
					public void run() {
						AlertDialog.Builder alert = new Builder(MainActivity.this);
						alert.setTitle("Help");
						alert.setMessage("Watch a walkthrough video of this level?");
						alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int whichButton) {
								// mostrarAdmob posts its own work to the UI thread, so the ad
								// request and the video intent are both queued from this click.
								game.mostrarAdmob();
								Runnable myRunn = new Runnable() {
									
									@Override
									public void run() {
										String linkVideo = "";
										// Levels 1 to 5 each map to one walkthrough video link.
										switch (level) {
										case 1:
											linkVideo = "http://www.dailymotion.com/video/x2aj6vj_walkthrough-can-you-escape-coma-level-1_lifestyle";
											break;
										case 2:
											linkVideo = "http://www.dailymotion.com/video/x2aj7ny_walkthrough-can-you-escape-coma-level-2_lifestyle";
											break;
										case 3:
											linkVideo = "http://www.dailymotion.com/video/x2aj7yo_walkthrough-can-you-escape-coma-level-3_lifestyle";
											break;
										case 4:
											linkVideo = "http://www.dailymotion.com/video/x2aj87f_walkthrough-can-you-escape-coma-level-4_lifestyle";
											break;
										case 5:
											linkVideo = "http://www.dailymotion.com/video/x2aj8d0_walkthrough-can-you-escape-coma-level-5_lifestyle";
											break;

										default:
											break;
										}
										startActivity(
												new Intent (Intent.ACTION_VIEW,Uri.parse(linkVideo)));
									}
								};
								runOnUiThread(myRunn);
							}
						});
						alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
							
							public void onClick(DialogInterface dialog, int whichButton) {
								
							}
						});
						alert.show();
						
					}
				};
				runOnUiThread(myRun);
				super.watchVideo(level);
			}
		};
		// initializeForView returns the libGDX view without making it the content view, so it can
		// be placed inside the custom layout.
		gameView = initializeForView(game);
		// Full width, with height wrapping the content, pinned to the top of the parent.
		RelativeLayout.LayoutParams gameLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		gameLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		layout.addView(gameView, gameLayout );
		// The banner is added after the game view, so RelativeLayout draws it on top of the game.
		agregarAdmob();
		inicializarIntertitial();
		setContentView(layout);
		// Requests a banner ad again now that the layout is the activity's content.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/**
	 * Builds a smart-size banner, requests an ad for it and places it at the bottom centre of the
	 * layout; layout must already exist.
	 */
	public void agregarAdmob() {
		adView = new AdView(this);
		adView.setVisibility(AdView.VISIBLE);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.loadAd(new AdRequest.Builder().build());
		RelativeLayout.LayoutParams adBannerLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		adBannerLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM , RelativeLayout.TRUE);
		adBannerLayout.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		layout.addView(adView,adBannerLayout);
	}
	/**
	 * Only creates and configures the interstitial; no ad is requested until mostrarAdmob runs.
	 */
	public void inicializarIntertitial() {
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
	}
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (Session.getActiveSession() != null)
		{
			Session.getActiveSession().onActivityResult(this, requestCode, resultCode, data);
		}

	}
	@Override
	public void onBackPressed() {
		AlertDialog.Builder alert = new Builder(MainActivity.this);
		alert.setTitle("Exit game");
		alert.setMessage("Are you sure to quit the game?");
		alert.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int whichButton) {
				finish();
				
			}
		});
		alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			
			public void onClick(DialogInterface dialog, int whichButton) {
				
			}
		});
		alert.show();
	}
}

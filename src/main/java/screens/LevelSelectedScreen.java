/*
 * Builds a level-selection view made of five pages, one per level, and makes the first page the
 * game's screen. Each page is an anonymous Scene with its own background, click areas, story line
 * actors and Stage. The constructor loads the shared textures and the shared madera strip, creates
 * all five scenes, and runs declarate on each to load its textures, actors and listeners. It then
 * loads the first page's stage. A navigation click disposes the current page's stage before the
 * target page builds a fresh one and becomes the screen, and each page's render grows its line and
 * fecha actors a little every frame.
 */
package screens;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import game.MyGame;

/**
 * Does not implement a screen itself; it builds the Scene objects, hands the first one to the
 * game, and keeps the shared textures and actor that the scenes read through the outer instance.
 */
public class LevelSelectedScreen {
	// Elementos
	Texture inventaryTex;
	/**
	 * maderaTex, vacioTex and bloqueadoTex are loaded once and used by actors on every page.
	 * menuTex is reassigned by each page as it loads its own textures.
	 */
	Texture maderaTex, vacioTex, menuTex, bloqueadoTex, marcoTex;
	/**
	 * One madera actor is shared by all pages. scene2d's addActor removes an actor from its
	 * previous parent, so madera only ever sits on the stage loaded last.
	 */
	MyActor madera , marco;
	
	// Variables
	String path = "graphics/selectLevel/";
	/**
	 * The game object: the pages call setScreen, loadLevel, ms, player and manager on it.
	 */
	MyGame gameSelectLevel;
	/**
	 * Screen size as ints, read once in the constructor. Only madera's bounds use these, with
	 * integer division, because every page declares float w and h that shadow them.
	 */
	int w, h;
	
	// Escenas
	Scene sceneLevel1, sceneLevel2, sceneLevel3, sceneLevel4, sceneLevel5;
	public LevelSelectedScreen(MyGame game) {
		gameSelectLevel = game;
		// Captured once here; later resizes do not change these values.
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		// Global textures must exist before loadActorsGlobal wraps maderaTex, and before the
		// declarate calls below, whose actors wrap vacioTex and bloqueadoTex.
		loadTexturesGlobal();
		loadActorsGlobal();
		loadScenes();
		
		// All five pages are declared up front because a click on one page calls loadStage on
		// another, which needs that page's actors and listeners to already exist.
		sceneLevel1.declarate();
		sceneLevel2.declarate();
		sceneLevel3.declarate();
		sceneLevel4.declarate();
		sceneLevel5.declarate();
		// The stage must be built before setScreen so the first render call has a stage to act and
		// draw.
		sceneLevel1.loadStage();
		gameSelectLevel.setScreen(sceneLevel1);
	}
	
//--------------------------------------------------Recursos Globales------------------------------------------------------------------------------
	public void loadTexturesGlobal() {
		// These three textures are not released by any page's dispose, since every page's actors
		// still reference them.
		maderaTex = new Texture(path+"madera.jpg");
		vacioTex = new Texture(path+"sinNada.png");
		bloqueadoTex = new Texture(path+"bloqueado.png");
	}
	
	public void loadActorsGlobal() {
		madera = new MyActor(new TextureRegion(maderaTex));
		// Full-width strip at the bottom. For h = 480, integer division gives 480/7 = 68 and
		// 480/100 = 4, so the strip is 64 high, while the pages' backgrounds start at the float
		// value h/7 = 68.57.
		madera.setBounds(0, 0, w, (h/7-h/100));
	}
	
	public void loadScenes() {
		// ----------------------------------------------------------Escena1-------------------------------------------------------------------
		sceneLevel1 = new Scene() {
			// Stage
			Stage stageLevel1;
			
			// Actores
			MyActor scn1, play1, play2, p2, p3, p4, p5, sgte, menu;
			// line1 to line4 and fecha are the story actors that loadHistory grows one after
			// another.
			MyActor fecha, line1, line2, line3 , line4;
			// Texturas
			Texture backgroundTex, line1tex, line2tex, line3tex, line4tex;
			Texture fechaTex;
			
			// Variables
			float w, h;
			String pathLevel1 = "graphics/selectLevel/Level1/";
			// Selects which actor loadHistory grows: 1 to 4 are the lines, 5 is fecha, and 6
			// matches no case, which ends the animation.
			int num_line = 1;
			
			@Override
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
				
				// Order matters: actors wrap the textures just loaded, and listeners are attached
				// to those actors.
				loadTextures();
				loadActors();
				loadEvents();
				
				super.declarate();
			}
			
			@Override
			public void loadTextures() {
				// Per-page textures. This page's dispose releases them.
				backgroundTex = new Texture(path+"lvl1.jpg");
				// menuTex is an outer field that every scene reassigns. Each menu actor keeps the
				// region it was built with, and the field holds only the texture loaded last, so
				// each scene's dispose releases the texture of its own menu actor.
				menuTex = new Texture(path+"back.png");
				line1tex = new Texture(pathLevel1+"1Line1.png");	
				line2tex = new Texture(pathLevel1+"1Line2.png");
				line3tex = new Texture(pathLevel1+"1Line3.png");
				line4tex = new Texture(pathLevel1+"1Line4.png");
				// Each page loads its own fechaTex from the same file and disposes only that copy.
				fechaTex = new Texture("graphics/selectLevel/fecha.png");
				
				super.loadTextures();
			}
			
			@Override
			public void loadActors() {
				scn1 = new MyActor(new TextureRegion(backgroundTex));
				// Background fills from h/7 to the top. For 800x480 that is y = 68.57 and height
				// 411.43, so y plus height equals h.
				scn1.setBounds(0, h/7, w, 6*h/7);
				
				sgte = new MyActor(new TextureRegion(vacioTex));
				// Click area that leads to page two. Like the other click areas, it is drawn with
				// the shared vacioTex.
				sgte.setBounds(w/3, h/4, w/10, h/10);
				
				// Built in the same declarate right after loadTextures, before the next page's
				// loadTextures replaces menuTex, so this actor holds this page's back texture.
				menu = new MyActor(new TextureRegion(menuTex));
				menu.setBounds(0, h/7, w/10, h/8);
				
				play1 = new MyActor(new TextureRegion(vacioTex));
				// Two separate areas, play1 and play2, both start level 1. For 800x480, play2
				// covers x 133.33 to 333.33 and y 264 to 424.
				play1.setBounds(7*w/30, 8*h/20, w/9, h/12);
				
				play2 = new MyActor(new TextureRegion(vacioTex));
				play2.setBounds(5*w/30, 11*h/20, w/4, h/3);
				
				p2 = new MyActor(new TextureRegion(vacioTex));
				// Page-jump column at x = 37w/40 (740 at w = 800). Rows sit at 34, 27, 21, 15 and
				// 8 fortieths of h, and each page leaves out the row for its own number.
				p2.setBounds(37*w/40, 27*h/40, w/16, h/10);
				
				p3 = new MyActor(new TextureRegion(vacioTex));
				p3.setBounds(37*w/40, 21*h/40, w/16, h/10);
				
				p4 = new MyActor(new TextureRegion(vacioTex));
				p4.setBounds(37*w/40, 15*h/40, w/16, h/10);
				
				p5 = new MyActor(new TextureRegion(vacioTex));
				p5.setBounds(37*w/40, 8*h/40, w/16, h/10);
				
				line1 = new MyActor(new TextureRegion(line1tex));
				// All lines share x = w/2 + w/18 (444.44 at w = 800) and step down by 0.15h. For h
				// = 480 their y values are 360, 288, 216 and 144. Only positions are set here;
				// loadHistory changes their sizes.
				line1.setPosition(w/2 + w/18, h/2 + h/5 + h/20);
				
				line2 = new MyActor(new TextureRegion(line2tex));
				line2.setPosition(w/2 + w/18, h/2 + h/20 + h/20);
				
				line3 = new MyActor(new TextureRegion(line3tex));
				line3.setPosition(w/2 + w/18, h/2 - h/10 + h/20);
				
				line4 = new MyActor(new TextureRegion(line4tex));
				line4.setPosition(w/2 + w/18, h/4 + h/20);
				
				fecha = new MyActor(new TextureRegion(fechaTex));
				// For 800x480, fecha sits at (500, 110.4), below line4.
				fecha.setPosition(w/2 + w/8, h/4 - h/50);
			}
			
			@Override
			public void loadEvents() {
				// Disposes the stage and then this page's textures, then loads and shows the
				// game's ms. History is not reset on this path.
				menu.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel1.dispose();
						dispose();
						gameSelectLevel.ms.loadStage();
						gameSelectLevel.setScreen(gameSelectLevel.ms);
					}
				});
				
				// resetHistory runs first so that returning to this page replays the animation
				// from size zero. The stage is disposed before the target's loadStage, which
				// points input at the target's new stage.
				sgte.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel1.dispose();
						sceneLevel2.loadStage();
						gameSelectLevel.setScreen(sceneLevel2);
					}
				});
				
				// Only the stage is disposed here; textures and animation state stay as they are,
				// and loadLevel receives this page's number.
				play1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel1.dispose();
						gameSelectLevel.loadLevel(1);
					}
				});
				
				play2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel1.dispose();
						gameSelectLevel.loadLevel(1);
					}
				});
				
				// Behaves the same as sgte on this page, since the next page and page two are the
				// same.
				p2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel1.dispose();
						sceneLevel2.loadStage();
						gameSelectLevel.setScreen(sceneLevel2);
					}
				});
				
				p3.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel1.dispose();
						sceneLevel3.loadStage();
						gameSelectLevel.setScreen(sceneLevel3);
					}
				});
				
				p4.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel1.dispose();
						sceneLevel4.loadStage();
						gameSelectLevel.setScreen(sceneLevel4);
					}
				});
				
				p5.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel1.dispose();
						sceneLevel5.loadStage();
						gameSelectLevel.setScreen(sceneLevel5);
					}
				});
			}
			
			// Zeroes every story actor so the width and height checks in loadHistory start growing
			// from 0 again, and restarts the sequence at the first line.
			public void resetHistory() {
				line1.setSize(0, 0);
				line2.setSize(0, 0);
				line3.setSize(0, 0);
				line4.setSize(0, 0);
				fecha.setSize(0, 0);
				num_line = 1;
			}
			
			@Override
			public void loadStage() {
				// A new Stage is created on every load because the previous one was disposed on
				// leaving. The StretchViewport's world size equals the size captured in declarate,
				// so layout units match pixels at that size and stretch on a resize.
				stageLevel1 = new Stage(new StretchViewport(w, h));
				// Routes touches to this stage; without it, clicks would still go to the stage of
				// the page just left.
				Gdx.input.setInputProcessor(stageLevel1);
				
				// Add order is draw order: the background goes first and ends up underneath, and
				// the story actors go last and are drawn on top. scene2d hit-tests later children
				// first.
				stageLevel1.addActor(scn1);
				// Re-adding madera on each load takes it off the previous page's stage.
				stageLevel1.addActor(madera);
				stageLevel1.addActor(menu);
				stageLevel1.addActor(sgte);
				stageLevel1.addActor(play1);
				stageLevel1.addActor(play2);
				stageLevel1.addActor(p2);
				stageLevel1.addActor(p3);
				stageLevel1.addActor(p4);
				stageLevel1.addActor(p5);
				
				stageLevel1.addActor(line1);
				stageLevel1.addActor(line2);
				stageLevel1.addActor(line3);
				stageLevel1.addActor(line4);
				stageLevel1.addActor(fecha);
				
				// Sound 27 plays on every load of page one.
				gameSelectLevel.manager.playSound(27);
				super.loadStage();
			}
			
			@Override
			public void render(float delta) {
				// Clears to black with zero alpha before drawing the stage.
				Gdx.gl20.glClearColor(0,0,0,0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageLevel1.act();
				stageLevel1.draw();
				// Sizes change after the draw, so each frame's growth shows on the following
				// frame.
				loadHistory();
				super.render(delta);
			}
			
			public void loadHistory() {				
				// Worked trace for 800x480. The width limit is 200 + 44.44 = 244.44, so width
				// grows 0, 8, ..., 248 over 31 frames, and the next frame sees 248 > limit and
				// advances. Height grows by 2 while it is at most 48 and stops at 50 after 25
				// frames. Height only grows while its line is the current one.
				switch(num_line) {
				case 1:
					if (line1.getWidth() <= w/4+w/18)
						line1.setWidth(line1.getWidth()+8);
					else num_line++;
					if (line1.getHeight() <= h/10)
						line1.setHeight(line1.getHeight()+2);
					break;
				case 2:
					if (line2.getWidth() <= w/4+w/18)
						line2.setWidth(line2.getWidth()+8);
					else num_line++;
					if (line2.getHeight() <= h/10)
						line2.setHeight(line2.getHeight()+2);
					break;
				case 3:
					if (line3.getWidth() <= w/4+w/18)
						line3.setWidth(line3.getWidth()+8);
					else num_line++;
					if (line3.getHeight() <= h/10)
						line3.setHeight(line3.getHeight()+2);
					break;
				case 4:
					if (line4.getWidth() <= w/4+w/18)
						line4.setWidth(line4.getWidth()+8);
					else num_line++;
					if (line4.getHeight() <= h/10)
						line4.setHeight(line4.getHeight()+2);
					break;
				// The fecha limits differ. At w = 800 the width limit is 160 + 53.33 = 213.33, so
				// width stops at 216 after 27 frames and the 28th frame advances to 6. Height is
				// still growing toward the h/6 = 80 limit, so at h = 480 it ends at 56.
				case 5:
					if (fecha.getWidth() <= w/5+w/15)
						fecha.setWidth(fecha.getWidth()+8);
					else num_line++;
					if (fecha.getHeight() <= h/6)
						fecha.setHeight(fecha.getHeight()+2);
					break;
				}
			}
			
			@Override
			public void dispose() {
				// Releases only what this page loaded. The shared global textures stay alive for
				// the other pages.
				backgroundTex.dispose();
				line1tex.dispose(); line2tex.dispose(); line3tex.dispose(); line4tex.dispose();
				fechaTex.dispose();
				menu.getRegion().getTexture().dispose();
				super.dispose();
			}
		};
		
		// ----------------------------------------------------------Escena2-------------------------------------------------------------------
		sceneLevel2 = new Scene() {
			// Stage
			Stage stageLevel2;
			
			// Actores
			MyActor scn2, play1, play2, p1, atras, sgte, p3, p4, p5, menu;
			MyActor fecha, line1 , line2, line3, bloqueado;
			
			// Texturas
			Texture backgroundTex, line1tex, line2tex, line3tex;
			Texture fechaTex;
			
			// Variables
			float w, h;
			String pathLevel2 = "graphics/selectLevel/Level2/";
			// Same role as num_line on the other pages: 1 to 3 are the lines, 4 is fecha, and 5
			// stops.
			int num_linea = 1;
			// Gates loadHistory. It is set only in declarate, which runs once from the
			// constructor.
			boolean verHistoria = false;

			@Override
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();

				loadTextures();
				loadActors();
				loadEvents();
				
				// The level is read once at construction. loadStage checks the level again on
				// every load, so the play areas follow the current level while the animation
				// follows the value read here.
				verHistoria = (gameSelectLevel.player.getLevel() >= 2);
				
				super.declarate();
			}

			@Override
			public void loadTextures() {
				backgroundTex = new Texture(path+"lvl2.jpg");
				menuTex = new Texture(path+"back.png");
	
				line1tex = new Texture(pathLevel2+"2Line1.png");
				line2tex = new Texture(pathLevel2+"2Line2.png");
				line3tex = new Texture(pathLevel2+"2Line3.png");
				fechaTex = new Texture("graphics/selectLevel/fecha.png");
				
				super.loadTextures();
			}

			@Override
			public void loadActors() {
				scn2 = new MyActor(new TextureRegion(backgroundTex));
				scn2.setBounds(0, h/7, w, 6*h/7);
				
				// Click area that leads back to page one.
				atras = new MyActor(new TextureRegion(vacioTex));
				atras.setBounds(w/7, h/4, w/10, h/10);
				
				sgte = new MyActor(new TextureRegion(vacioTex));
				sgte.setBounds(w/3, h/4, w/10, h/10);
				
				menu = new MyActor(new TextureRegion(menuTex));
				menu.setBounds(0, h/7, w/10, h/8);
				
				play1 = new MyActor(new TextureRegion(vacioTex));
				play1.setBounds(7*w/30, 8*h/20, w/9, h/12);
				play2 = new MyActor(new TextureRegion(vacioTex));
				play2.setBounds(5*w/30, 11*h/20, w/4, h/3);
				
				p1 = new MyActor(new TextureRegion(vacioTex));
				p1.setBounds(37*w/40, 34*h/40, w/16, h/10);
				
				p3 = new MyActor(new TextureRegion(vacioTex));
				p3.setBounds(37*w/40, 21*h/40, w/16, h/10);
				
				p4 = new MyActor(new TextureRegion(vacioTex));
				p4.setBounds(37*w/40, 15*h/40, w/16, h/10);
				
				p5 = new MyActor(new TextureRegion(vacioTex));
				p5.setBounds(37*w/40, 8*h/40, w/16, h/10);
				
				bloqueado = new MyActor(new TextureRegion(bloqueadoTex));
				// Lock marker placed over the play region. For 800x480 it sits at (166.67, 186.67)
				// with size 114.29 by 48.
				bloqueado.setBounds(w/3 - w/8, h/2-h/9, w/7, h/10);
				
				line1 = new MyActor(new TextureRegion(line1tex));
				line1.setPosition(w/2 + w/18, h/2 + h/5 + h/20);
				
				line2 = new MyActor(new TextureRegion(line2tex));
				line2.setPosition(w/2 + w/18, h/2 + h/20 + h/20);
				
				line3 = new MyActor(new TextureRegion(line3tex));
				line3.setPosition(w/2 + w/18, h/2 - h/10 + h/20);	
				
				fecha = new MyActor(new TextureRegion(fechaTex));
				fecha.setPosition(w/2 + w/8, h/4 - h/50);
			}

			@Override
			public void loadEvents() {
				menu.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel2.dispose();
						dispose();
						gameSelectLevel.ms.loadStage();
						gameSelectLevel.setScreen(gameSelectLevel.ms);
					}
				});
				
				// Resets history, disposes the stage, and shows page one.
				atras.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel2.dispose();
						sceneLevel1.loadStage();
						gameSelectLevel.setScreen(sceneLevel1);
					}
				});
				
				sgte.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel2.dispose();
						sceneLevel3.loadStage();
						gameSelectLevel.setScreen(sceneLevel3);
					}
				});
				
				play1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel2.dispose();
						gameSelectLevel.loadLevel(2);
					}
				});
				
				play2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel2.dispose();
						gameSelectLevel.loadLevel(2);
					}
				});
				
				// Has the same effect as atras on this page.
				p1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel2.dispose();
						sceneLevel1.loadStage();
						gameSelectLevel.setScreen(sceneLevel1);
					}
				});
				
				p3.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel2.dispose();
						sceneLevel3.loadStage();
						gameSelectLevel.setScreen(sceneLevel3);
					}
				});
				
				p4.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel2.dispose();
						sceneLevel4.loadStage();
						gameSelectLevel.setScreen(sceneLevel4);
					}
				});
				
				p5.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel2.dispose();
						sceneLevel5.loadStage();
						gameSelectLevel.setScreen(sceneLevel5);
					}
				});
			}

			public void resetHistory() {
				line1.setSize(0, 0);
				line2.setSize(0, 0);
				line3.setSize(0, 0);
				fecha.setSize(0, 0);
				num_linea = 1;
			}

			@Override
			public void loadStage() {
				stageLevel2 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageLevel2);

				stageLevel2.addActor(scn2);
				stageLevel2.addActor(madera);
				stageLevel2.addActor(menu);
				stageLevel2.addActor(atras);
				stageLevel2.addActor(sgte);
				stageLevel2.addActor(p1);
				stageLevel2.addActor(p3);
				stageLevel2.addActor(p4);
				stageLevel2.addActor(p5);
				// Only an unlocked page gets its play areas and the sound. Otherwise bloqueado
				// takes their place, so no click on this page can reach loadLevel.
				if ( gameSelectLevel.player.getLevel() >= 2) {
					stageLevel2.addActor(play1);
					stageLevel2.addActor(play2);
					gameSelectLevel.manager.playSound(27);
				} else stageLevel2.addActor(bloqueado);				
				stageLevel2.addActor(line1);
				stageLevel2.addActor(line2);
				stageLevel2.addActor(line3);
				stageLevel2.addActor(fecha);
				
				super.loadStage();
			}

			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0,0,0,0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageLevel2.act();
				stageLevel2.draw();
				loadHistory();
				super.render(delta);
			}

			public void loadHistory() {
				// When verHistoria is false the switch is skipped entirely and the story actors
				// keep their current sizes.
				if(verHistoria)
				switch(num_linea) {
				case 1:
					if (line1.getWidth() <= w/4+w/18)
						line1.setWidth(line1.getWidth()+8);
					else num_linea++;
					if (line1.getHeight() <= h/10)
						line1.setHeight(line1.getHeight()+2);
					break;
				case 2:
					if (line2.getWidth() <= w/4+w/18)
						line2.setWidth(line2.getWidth()+8);
					else num_linea++;
					if (line2.getHeight() <= h/10)
						line2.setHeight(line2.getHeight()+2);
					break;
				case 3:
					if (line3.getWidth() <= w/4+w/18)
						line3.setWidth(line3.getWidth()+8);
					else num_linea++;
					if (line3.getHeight() <= h/10)
						line3.setHeight(line3.getHeight()+2);
					break;
				// fecha is the fourth and last step on this page.
				case 4:
					if (fecha.getWidth() <= w/5+w/15)
						fecha.setWidth(fecha.getWidth()+8);
					else num_linea++;
					if (fecha.getHeight() <= h/6)
						fecha.setHeight(fecha.getHeight()+2);
					break;
				}
			}
			
			@Override
			public void dispose() {
				backgroundTex.dispose();
				line1tex.dispose(); line2tex.dispose(); line3tex.dispose();
				fechaTex.dispose();
				// The menu texture is reached through the actor's region, which was built from
				// this page's back texture.
				menu.getRegion().getTexture().dispose();
				super.dispose();
			}
		};
		// Page three is locked below level 3. atras leads to page two, sgte leads to page four,
		// and it has four lines plus fecha, like pages one, four and five.
		sceneLevel3 = new Scene() {
			// Stage
			Stage stageLevel3;

			// Actores
			MyActor scn3, play1, play2, p1, p2, atras, sgte, p4, p5, menu;
			MyActor fecha, line1 , line2, line3, line4, bloqueado;

			// Texturas
			Texture backgroundTex, line1tex, line2tex, line3tex, line4tex;
			Texture fechaTex;
			
			// Variables
			float w, h;
			String pathLevel3 = "graphics/selectLevel/Level3/";
			// Story step: 1 to 4 are the lines, 5 is fecha, and 6 stops.
			int num_line = 1;
			boolean verHistoria = false;
			
			@Override
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
				
				loadTextures();
				loadActors();
				loadScenes();
				loadEvents();
				
				// Read once at construction; the check in loadStage is repeated on every load.
				verHistoria = (gameSelectLevel.player.getLevel() >= 3);
				
				super.declarate();
			}

			@Override
			public void loadTextures() {
				backgroundTex = new Texture(path+"lvl3.jpg");
				menuTex = new Texture(path+"back.png");
				
				line1tex = new Texture(pathLevel3+"3Line1.png");
				line2tex = new Texture(pathLevel3+"3Line2.png");
				line3tex = new Texture(pathLevel3+"3Line3.png");
				line4tex = new Texture(pathLevel3+"3Line4.png");
				fechaTex = new Texture("graphics/selectLevel/fecha.png");
				
				super.loadTextures();
			}

			@Override
			public void loadActors() {
				scn3 = new MyActor(new TextureRegion(backgroundTex));
				scn3.setBounds(0, h/7, w, 6*h/7);
				
				// Back to page two.
				atras = new MyActor(new TextureRegion(vacioTex));
				atras.setBounds(w/7, h/4, w/10, h/10);
				
				// Forward to page four.
				sgte = new MyActor(new TextureRegion(vacioTex));
				sgte.setBounds(w/3, h/4, w/10, h/10);
				
				menu = new MyActor(new TextureRegion(menuTex));
				menu.setBounds(0, h/7, w/10, h/8);
				
				play1 = new MyActor(new TextureRegion(vacioTex));
				play1.setBounds(7*w/30, 8*h/20, w/9, h/12);
				play2 = new MyActor(new TextureRegion(vacioTex));
				play2.setBounds(5*w/30, 11*h/20, w/4, h/3);
				
				p1 = new MyActor(new TextureRegion(vacioTex));
				p1.setBounds(37*w/40, 34*h/40, w/16, h/10);
				
				p2 = new MyActor(new TextureRegion(vacioTex));
				p2.setBounds(37*w/40, 27*h/40, w/16, h/10);
				
				p4 = new MyActor(new TextureRegion(vacioTex));
				p4.setBounds(37*w/40, 15*h/40, w/16, h/10);
				
				p5 = new MyActor(new TextureRegion(vacioTex));
				p5.setBounds(37*w/40, 8*h/40, w/16, h/10);
				
				// Same lock marker bounds as on the other locked pages.
				bloqueado = new MyActor(new TextureRegion(bloqueadoTex));
				bloqueado.setBounds(w/3 - w/8, h/2-h/9, w/7, h/10);
				
				line1 = new MyActor(new TextureRegion(line1tex));
				line1.setPosition(w/2 + w/18, h/2 + h/5 + h/20);
				
				line2 = new MyActor(new TextureRegion(line2tex));
				line2.setPosition(w/2 + w/18, h/2 + h/20 + h/20);
				
				line3 = new MyActor(new TextureRegion(line3tex));
				line3.setPosition(w/2 + w/18, h/2 - h/10 + h/20);
				
				line4 = new MyActor(new TextureRegion(line4tex));
				line4.setPosition(w/2 + w/18, h/4 + h/20);
				
				fecha = new MyActor(new TextureRegion(fechaTex));
				fecha.setPosition(w/2 + w/8, h/4 - h/50);
			}

			@Override
			public void loadEvents() {
				menu.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel3.dispose();
						dispose();
						gameSelectLevel.ms.loadStage();
						gameSelectLevel.setScreen(gameSelectLevel.ms);
					}
				});
				
				atras.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel3.dispose();
						sceneLevel2.loadStage();
						gameSelectLevel.setScreen(sceneLevel2);
					}
				});
				
				sgte.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel3.dispose();
						sceneLevel4.loadStage();
						gameSelectLevel.setScreen(sceneLevel4);
					}
				});
				
				play1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel3.dispose();
						gameSelectLevel.loadLevel(3);
					}
				});
				
				play2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel3.dispose();
						gameSelectLevel.loadLevel(3);
					}
				});
				
				// Jumps to page one, resetting this page's history first.
				p1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel3.dispose();
						sceneLevel1.loadStage();
						gameSelectLevel.setScreen(sceneLevel1);
					}
				});
				
				// Has the same effect as atras on this page.
				p2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel3.dispose();
						sceneLevel2.loadStage();
						gameSelectLevel.setScreen(sceneLevel2);
					}
				});
				
				// Has the same effect as sgte on this page.
				p4.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel3.dispose();
						sceneLevel4.loadStage();
						gameSelectLevel.setScreen(sceneLevel4);
					}
				});
				
				p5.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel3.dispose();
						sceneLevel5.loadStage();
						gameSelectLevel.setScreen(sceneLevel5);
					}
				});
			}
			
			public void resetHistory() {
				line1.setSize(0, 0);
				line2.setSize(0, 0);
				line3.setSize(0, 0);
				line4.setSize(0, 0);
				fecha.setSize(0, 0);
				num_line = 1;
			}

			@Override
			public void loadStage() {
				stageLevel3 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageLevel3);

				stageLevel3.addActor(scn3);
				stageLevel3.addActor(madera);
				stageLevel3.addActor(menu);
				stageLevel3.addActor(atras);
				stageLevel3.addActor(sgte);
				stageLevel3.addActor(p1);
				stageLevel3.addActor(p2);
				stageLevel3.addActor(p4);
				stageLevel3.addActor(p5);
				// Play areas and the sound only when the level is at least 3; otherwise only
				// bloqueado is added.
				if ( gameSelectLevel.player.getLevel() >= 3) {
					stageLevel3.addActor(play1);
					stageLevel3.addActor(play2);
					gameSelectLevel.manager.playSound(27);					
				}else stageLevel3.addActor(bloqueado);
				stageLevel3.addActor(line1);
				stageLevel3.addActor(line2);
				stageLevel3.addActor(line3);
				stageLevel3.addActor(line4);
				stageLevel3.addActor(fecha);
				
				super.loadStage();
			}

			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0,0,0,0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageLevel3.act();
				stageLevel3.draw();
				loadHistory();
				super.render(delta);
			}

			public void loadHistory() {
				// With verHistoria false, none of the five steps advance.
				if(verHistoria)
				switch(num_line) {
				case 1:
					if (line1.getWidth() <= w/4+w/18)
						line1.setWidth(line1.getWidth()+8);
					else num_line++;
					if (line1.getHeight() <= h/10)
						line1.setHeight(line1.getHeight()+2);
					break;
				case 2:
					if (line2.getWidth() <= w/4+w/18)
						line2.setWidth(line2.getWidth()+8);
					else num_line++;
					if (line2.getHeight() <= h/10)
						line2.setHeight(line2.getHeight()+2);
					break;
				case 3:
					if (line3.getWidth() <= w/4+w/18)
						line3.setWidth(line3.getWidth()+8);
					else num_line++;
					if (line3.getHeight() <= h/10)
						line3.setHeight(line3.getHeight()+2);
					break;
				case 4:
					if (line4.getWidth() <= w/4+w/18)
						line4.setWidth(line4.getWidth()+8);
					else num_line++;
					if (line4.getHeight() <= h/10)
						line4.setHeight(line4.getHeight()+2);
					break;
				case 5:
					if (fecha.getWidth() <= w/5+w/15)
						fecha.setWidth(fecha.getWidth()+8);
					else num_line++;
					if (fecha.getHeight() <= h/6)
						fecha.setHeight(fecha.getHeight()+2);
					break;
				}
			}
			
			@Override
			public void dispose() {
				backgroundTex.dispose();
				line1tex.dispose(); line2tex.dispose(); line3tex.dispose(); line4tex.dispose();
				fechaTex.dispose();
				// Releases this page's back texture through the menu actor's region.
				menu.getRegion().getTexture().dispose();
				
				super.dispose();
			}
			
		};
		// Page four is locked below level 4. atras leads to page three, sgte leads to page five,
		// and its jump column leaves out p4.
		sceneLevel4 = new Scene() {
			// Stage
			Stage stageLevel4;
			
			// Actores
			MyActor scn4, play1, play2, p1, p2, atras, sgte, p3, p5, menu;
			MyActor fecha, line1 , line2, line3, line4, bloqueado;
			
			// Texturas
			Texture backgroundTex, line1tex, line2tex, line3tex, line4tex;
			Texture fechaTex;
			
			//Variables
			float w, h;
			String pathLevel4 = "graphics/selectLevel/Level4/";
			// Story step: 1 to 4 are the lines, 5 is fecha, and 6 stops.
			int num_line = 1;
			boolean verHistoria = false;

			@Override
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
				
				loadTextures();
				loadActors();
				loadEvents();
				
				// Level is read once, during the constructor's declarate calls.
				verHistoria = (gameSelectLevel.player.getLevel() >= 4);
					
				super.declarate();
			}

			@Override
			public void loadTextures() {
				backgroundTex = new Texture(path+"lvl4.jpg");
				menuTex = new Texture(path+"back.png");
				
				line1tex = new Texture(pathLevel4+"4Line1.png");
				line2tex = new Texture(pathLevel4+"4Line2.png");
				line3tex = new Texture(pathLevel4+"4Line3.png");
				line4tex = new Texture(pathLevel4+"4Line4.png");
				fechaTex = new Texture("graphics/selectLevel/fecha.png");
				
				super.loadTextures();
			}

			@Override
			public void loadActors() {
				scn4 = new MyActor(new TextureRegion(backgroundTex));
				scn4.setBounds(0, h/7, w, 6*h/7);
				
				// Back to page three.
				atras = new MyActor(new TextureRegion(vacioTex));
				atras.setBounds(w/7, h/4, w/10, h/10);
				
				// Forward to page five.
				sgte = new MyActor(new TextureRegion(vacioTex));
				sgte.setBounds(w/3, h/4, w/10, h/10);
				
				menu = new MyActor(new TextureRegion(menuTex));
				menu.setBounds(0, h/7, w/10, h/8);
				
				play1 = new MyActor(new TextureRegion(vacioTex));
				play1.setBounds(7*w/30, 8*h/20, w/9, h/12);
				play2 = new MyActor(new TextureRegion(vacioTex));
				play2.setBounds(5*w/30, 11*h/20, w/4, h/3);
				
				p1 = new MyActor(new TextureRegion(vacioTex));
				p1.setBounds(37*w/40, 34*h/40, w/16, h/10);
				
				p2 = new MyActor(new TextureRegion(vacioTex));
				p2.setBounds(37*w/40, 27*h/40, w/16, h/10);
				
				p3 = new MyActor(new TextureRegion(vacioTex));
				p3.setBounds(37*w/40, 21*h/40, w/16, h/10);
				
				p5 = new MyActor(new TextureRegion(vacioTex));
				p5.setBounds(37*w/40, 8*h/40, w/16, h/10);
				
				bloqueado = new MyActor(new TextureRegion(bloqueadoTex));
				bloqueado.setBounds(w/3 - w/8, h/2-h/9, w/7, h/10);
				
				line1 = new MyActor(new TextureRegion(line1tex));
				line1.setPosition(w/2 + w/18, h/2 + h/5 + h/20);
				
				line2 = new MyActor(new TextureRegion(line2tex));
				line2.setPosition(w/2 + w/18, h/2 + h/20 + h/20);
				
				line3 = new MyActor(new TextureRegion(line3tex));
				line3.setPosition(w/2 + w/18, h/2 - h/10 + h/20);
				
				line4 = new MyActor(new TextureRegion(line4tex));
				line4.setPosition(w/2 + w/18, h/4 + h/20);
				
				fecha = new MyActor(new TextureRegion(fechaTex));
				fecha.setPosition(w/2 + w/8, h/4 - h/50);
			}

			@Override
			public void loadEvents() {
				menu.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel4.dispose();
						dispose();
						gameSelectLevel.ms.loadStage();
						gameSelectLevel.setScreen(gameSelectLevel.ms);
					}
				});
				
				// Resets history and moves to page three.
				atras.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel4.dispose();
						sceneLevel3.loadStage();
						gameSelectLevel.setScreen(sceneLevel3);
					}
				});
				
				// Resets history and moves to page five.
				sgte.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel4.dispose();
						sceneLevel5.loadStage();
						gameSelectLevel.setScreen(sceneLevel5);
					}
				});
				
				// Starts level 4 after disposing only the stage.
				play1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel4.dispose();
						gameSelectLevel.loadLevel(4);
					}
				});
				
				play2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel4.dispose();
						gameSelectLevel.loadLevel(4);
					}
				});
				
				p1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel4.dispose();
						sceneLevel1.loadStage();
						gameSelectLevel.setScreen(sceneLevel1);
					}
				});
				
				p2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel4.dispose();
						sceneLevel2.loadStage();
						gameSelectLevel.setScreen(sceneLevel2);
					}
				});
				
				p3.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel4.dispose();
						sceneLevel3.loadStage();
						gameSelectLevel.setScreen(sceneLevel3);
					}
				});
				
				// Has the same effect as sgte on this page.
				p5.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel4.dispose();
						sceneLevel5.loadStage();
						gameSelectLevel.setScreen(sceneLevel5);
					}
				});
			}
			
			public void resetHistory() {
				line1.setSize(0, 0);
				line2.setSize(0, 0);
				line3.setSize(0, 0);
				line4.setSize(0, 0);
				fecha.setSize(0, 0);
				num_line = 1;
			}

			@Override
			public void loadStage() {
				stageLevel4 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageLevel4);

				stageLevel4.addActor(scn4);
				stageLevel4.addActor(madera);
				stageLevel4.addActor(menu);
				stageLevel4.addActor(atras);
				stageLevel4.addActor(sgte);
				stageLevel4.addActor(p1);
				stageLevel4.addActor(p2);
				stageLevel4.addActor(p3);
				stageLevel4.addActor(p5);
				// Play areas and the sound appear only from level 4 up; otherwise bloqueado is
				// added.
				if ( gameSelectLevel.player.getLevel() >= 4) {
					stageLevel4.addActor(play1);
					stageLevel4.addActor(play2);
					gameSelectLevel.manager.playSound(27);
				}else stageLevel4.addActor(bloqueado);				
				stageLevel4.addActor(line1);
				stageLevel4.addActor(line2);
				stageLevel4.addActor(line3);
				stageLevel4.addActor(line4);
				stageLevel4.addActor(fecha);
				
				super.loadStage();
			}
			
			// Defined before render here but behaves the same as on the other pages: it grows one
			// actor per frame and stops once num_line reaches 6.
			public void loadHistory() {
				if(verHistoria)
				switch(num_line) {
				case 1:
					if (line1.getWidth() <= w/4+w/18)
						line1.setWidth(line1.getWidth()+8);
					else num_line++;
					if (line1.getHeight() <= h/10)
						line1.setHeight(line1.getHeight()+2);
					break;
				case 2:
					if (line2.getWidth() <= w/4+w/18)
						line2.setWidth(line2.getWidth()+8);
					else num_line++;
					if (line2.getHeight() <= h/10)
						line2.setHeight(line2.getHeight()+2);
					break;
				case 3:
					if (line3.getWidth() <= w/4+w/18)
						line3.setWidth(line3.getWidth()+8);
					else num_line++;
					if (line3.getHeight() <= h/10)
						line3.setHeight(line3.getHeight()+2);
					break;
				case 4:
					if (line4.getWidth() <= w/4+w/18)
						line4.setWidth(line4.getWidth()+8);
					else num_line++;
					if (line4.getHeight() <= h/10)
						line4.setHeight(line4.getHeight()+2);
					break;
				case 5:
					if (fecha.getWidth() <= w/5+w/15)
						fecha.setWidth(fecha.getWidth()+8);
					else num_line++;
					if (fecha.getHeight() <= h/6)
						fecha.setHeight(fecha.getHeight()+2);
					break;
				}
			}
			
			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0,0,0,0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageLevel4.act();
				stageLevel4.draw();
				// Growth runs after the draw, so it shows on the next frame.
				loadHistory();
				super.render(delta);
			}
			
			@Override
			public void dispose() {
				// Shared global textures are left loaded for the remaining pages.
				backgroundTex.dispose();
				line1tex.dispose(); line2tex.dispose(); line3tex.dispose(); line4tex.dispose();
				fechaTex.dispose();
				menu.getRegion().getTexture().dispose();
				
				super.dispose();
			}
		};
		// Page five is the last page: it has no sgte area, atras leads to page four, and its jump
		// column holds p1 to p4.
		sceneLevel5 = new Scene() {
			// Stage
			Stage stageLevel5;
			
			// Actores
			MyActor scn5, play1, play2, p1, p2, atras, p3, p4, menu;
			MyActor fecha, line1 , line2, line3, line4, bloqueado;
			
			// Texturas
			Texture backgroundTex, line1tex, line2tex, line3tex, line4tex;
			Texture fechaTex;
			
			// Variables
			float w, h;
			String pathLevel5 = "graphics/selectLevel/Level5/";
			// Story step: 1 to 4 are the lines, 5 is fecha, and 6 stops.
			int num_line = 1;
			boolean verHistoria = false;
			
			@Override
			public void declarate() {
				w = Gdx.graphics.getWidth();
				h = Gdx.graphics.getHeight();
	
				loadTextures();
				loadActors();
				loadEvents();
				
				// This uses equality, so the animation runs only when the level is exactly 5 at
				// construction, while loadStage shows the play areas for any level of 5 or more.
				verHistoria = (gameSelectLevel.player.getLevel() == 5);
	
				super.declarate();
			}

			@Override
			public void loadTextures() {
				backgroundTex = new Texture(path+"lvl5.jpg");
				menuTex = new Texture(path+"back.png");
				
				line1tex = new Texture(pathLevel5+"5Line1.png");
				line2tex = new Texture(pathLevel5+"5Line2.png");
				line3tex = new Texture(pathLevel5+"5Line3.png");
				line4tex = new Texture(pathLevel5+"5Line4.png");
				fechaTex = new Texture("graphics/selectLevel/fecha.png");
				
				super.loadTextures();
			}

			@Override
			public void loadActors() {
				scn5 = new MyActor(new TextureRegion(backgroundTex));
				scn5.setBounds(0, h/7, w, 6*h/7);
				
				// Back to page four.
				atras = new MyActor(new TextureRegion(vacioTex));
				atras.setBounds(w/7, h/4, w/10, h/10);
				
				menu = new MyActor(new TextureRegion(menuTex));
				menu.setBounds(0, h/7, w/10, h/8);
				
				play1 = new MyActor(new TextureRegion(vacioTex));
				play1.setBounds(7*w/30, 8*h/20, w/9, h/12);
				play2 = new MyActor(new TextureRegion(vacioTex));
				play2.setBounds(5*w/30, 11*h/20, w/4, h/3);
				
				p1 = new MyActor(new TextureRegion(vacioTex));
				p1.setBounds(37*w/40, 34*h/40, w/16, h/10);
				
				p2 = new MyActor(new TextureRegion(vacioTex));
				p2.setBounds(37*w/40, 27*h/40, w/16, h/10);
				
				p3 = new MyActor(new TextureRegion(vacioTex));
				p3.setBounds(37*w/40, 21*h/40, w/16, h/10);
				
				p4 = new MyActor(new TextureRegion(vacioTex));
				p4.setBounds(37*w/40, 15*h/40, w/16, h/10);
				
				// Shown instead of the play areas while the level is below 5.
				bloqueado = new MyActor(new TextureRegion(bloqueadoTex));
				bloqueado.setBounds(w/3 - w/8, h/2-h/9, w/7, h/10);
				
				line1 = new MyActor(new TextureRegion(line1tex));
				line1.setPosition(w/2 + w/18, h/2 + h/5 + h/20);
				
				line2 = new MyActor(new TextureRegion(line2tex));
				line2.setPosition(w/2 + w/18, h/2 + h/20 + h/20);
				
				line3 = new MyActor(new TextureRegion(line3tex));
				line3.setPosition(w/2 + w/18, h/2 - h/10 + h/20);
				
				line4 = new MyActor(new TextureRegion(line4tex));
				line4.setPosition(w/2 + w/18, h/4 + h/20);
				
				fecha = new MyActor(new TextureRegion(fechaTex));
				fecha.setPosition(w/2 + w/8, h/4 - h/50);
			}

			@Override
			public void loadEvents() {
				menu.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel5.dispose();
						dispose();
						gameSelectLevel.ms.loadStage();
						gameSelectLevel.setScreen(gameSelectLevel.ms);
					}
				});
				
				// Resets history and moves to page four.
				atras.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel5.dispose();
						sceneLevel4.loadStage();
						gameSelectLevel.setScreen(sceneLevel4);
					}
				});
				
				// Starts level 5 after disposing only the stage.
				play1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel5.dispose();
						gameSelectLevel.loadLevel(5);
					}
				});
				
				play2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						stageLevel5.dispose();
						gameSelectLevel.loadLevel(5);
					}
				});
				
				p1.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel5.dispose();
						sceneLevel1.loadStage();
						gameSelectLevel.setScreen(sceneLevel1);
					}
				});
				
				p2.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel5.dispose();
						sceneLevel2.loadStage();
						gameSelectLevel.setScreen(sceneLevel2);
					}
				});
				
				p3.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel5.dispose();
						sceneLevel3.loadStage();
						gameSelectLevel.setScreen(sceneLevel3);
					}
				});
				
				// Has the same effect as atras on this page.
				p4.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						resetHistory();
						stageLevel5.dispose();
						sceneLevel4.loadStage();
						gameSelectLevel.setScreen(sceneLevel4);
					}
				});
			}
			
			public void resetHistory() {
				line1.setSize(0, 0);
				line2.setSize(0, 0);
				line3.setSize(0, 0);
				line4.setSize(0, 0);
				fecha.setSize(0, 0);
				num_line = 1;
			}

			@Override
			public void loadStage() {
				stageLevel5 = new Stage(new StretchViewport(w, h));
				Gdx.input.setInputProcessor(stageLevel5);
	
				stageLevel5.addActor(scn5);
				stageLevel5.addActor(madera);
				stageLevel5.addActor(menu);
				stageLevel5.addActor(atras);
				stageLevel5.addActor(p1);
				stageLevel5.addActor(p2);
				stageLevel5.addActor(p3);
				stageLevel5.addActor(p4);
				// Play areas and the sound from level 5 up; otherwise bloqueado is added.
				if ( gameSelectLevel.player.getLevel() >= 5) {
					stageLevel5.addActor(play1);
					stageLevel5.addActor(play2);
					gameSelectLevel.manager.playSound(27);
				}else stageLevel5.addActor(bloqueado);				
				stageLevel5.addActor(line1);
				stageLevel5.addActor(line2);
				stageLevel5.addActor(line3);
				stageLevel5.addActor(line4);
				stageLevel5.addActor(fecha);
				
				super.loadStage();
			}
			
			public void loadHistory() {
				// With verHistoria false, the line and fecha sizes are never changed on this page.
				if(verHistoria)
				switch(num_line) {
				case 1:
					if (line1.getWidth() <= w/4+w/18)
						line1.setWidth(line1.getWidth()+8);
					else num_line++;
					if (line1.getHeight() <= h/10)
						line1.setHeight(line1.getHeight()+2);
					break;
				case 2:
					if (line2.getWidth() <= w/4+w/18)
						line2.setWidth(line2.getWidth()+8);
					else num_line++;
					if (line2.getHeight() <= h/10)
						line2.setHeight(line2.getHeight()+2);
					break;
				case 3:
					if (line3.getWidth() <= w/4+w/18)
						line3.setWidth(line3.getWidth()+8);
					else num_line++;
					if (line3.getHeight() <= h/10)
						line3.setHeight(line3.getHeight()+2);
					break;
				case 4:
					if (line4.getWidth() <= w/4+w/18)
						line4.setWidth(line4.getWidth()+8);
					else num_line++;
					if (line4.getHeight() <= h/10)
						line4.setHeight(line4.getHeight()+2);
					break;
				// The fecha step uses the w/5 + w/15 and h/6 limits, as on the other pages.
				case 5:
					if (fecha.getWidth() <= w/5+w/15)
						fecha.setWidth(fecha.getWidth()+8);
					else num_line++;
					if (fecha.getHeight() <= h/6)
						fecha.setHeight(fecha.getHeight()+2);
					break;
				}
			}
			
			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0,0,0,0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageLevel5.act();
				stageLevel5.draw();
				
				// Growth runs after the draw, so it shows on the next frame.
				loadHistory();
				super.render(delta);
			}
			
			@Override
			public void dispose() {
				backgroundTex.dispose();
				line1tex.dispose(); line2tex.dispose(); line3tex.dispose(); line4tex.dispose();
				fechaTex.dispose();
				// Releases this page's back texture through the menu actor's region. The shared
				// textures remain loaded.
				menu.getRegion().getTexture().dispose();
				
				super.dispose();
			}
		};
	}
}

package levels;

import actors.MyActor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import game.MyGame;

public class Level_5 {

    //IMAGES

    MyActor marco;
    Texture lataTex1;
    Texture cuchilloTex1;
    Texture lataAbiertaTex1;
    Texture lataTex2;
    Texture cuchilloTex2;
    Texture manzanaTex;
    Texture manzana2Tex;

    Texture llaveTex1;
    Texture llaveTex2;
    Texture llavePuertaTex;
    Texture llavePUerta2Tex;

    Texture hornilla1Tex;
    Texture hornilla2Tex;
    Texture lataAbiertaTex2;

    Texture ayudaTex;
    Texture inventaryTex;
    Texture maderaTex;


    //ACTORS
    MyActor inventary;
    MyActor madera;
    MyActor ayuda;

    MyActor[] arrayItems;

    MyGame game_Lvl5;
    float w, h;

    public void loadActorsGlobal() {

        //ADD INVENTARY IMAGE
        inventary = new MyActor(new TextureRegion(inventaryTex));
        // The inventory is a column on the right ninth of the screen. It starts just above the
        // wood strip, at h/7 - h/100, and reaches the top. For example, with w=900 and h=700 it
        // spans x 800..900 and y 93..700.
        inventary.setBounds(w * 8 / 9, h / 7 - h / 100, w / 9, h * 6 / 7 + h / 100);

        //PUT THE WOOD
        madera = new MyActor(new TextureRegion(maderaTex));
        // The wood strip runs along the bottom. Its height, h/7 - h/100, is the same as the
        // inventory's lower edge, so the two meet without a gap.
        madera.setBounds(0, 0, w, h / 7 - h / 100);

        //PUT VIDEO BUTTON
        ayuda = new MyActor(new TextureRegion(ayudaTex));
        ayuda.setBounds(w / 40, h - h / 6 + h / 25, w / 16, h / 10);

        //ADD MARCO
        marco = new MyActor(new TextureRegion(new Texture("graphics/levels/marco.png")));
        // The frame fills the play area left of the inventory and sits on top of the wood strip.
        // Its height, h - h/7 + h/100, is what remains above the strip.
        marco.setBounds(0, h / 7 - h / 100, w * 8 / 9, h - h / 7 + h / 100);

//------------------------------------------------------------------------------------------------------------------
        //ITEMS
        arrayItems[0] = new MyActor(new TextureRegion(cuchilloTex1));
        // Every item shares the same inventory x, which is the left edge of the column plus w/50.
        // Items that are not meant to coexist reuse the same y. Slots 0, 3 and 8 share the top
        // cell, and slots 1, 2, 4 and 9 share the cell below it.
        arrayItems[0].setPosition(w * 8 / 9 + w / 50, h - h / 7 + h / 90);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[1] = new MyActor(new TextureRegion(lataTex1));
        arrayItems[1].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[2] = new MyActor(new TextureRegion(lataAbiertaTex1));
        // The opened can is only positioned here and gets no size. Until the knife is used on the
        // can it keeps whatever size MyActor gives it, and at that point setBounds copies the
        // can's cell.
        arrayItems[2].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[3] = new MyActor(new TextureRegion(llaveTex1));
        arrayItems[3].setPosition(w * 8 / 9 + w / 50, h - h / 7 + h / 90);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[4] = new MyActor(new TextureRegion(manzanaTex));
        arrayItems[4].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[5] = new MyActor(new TextureRegion(hornilla1Tex));
        // Slots 5 to 8 use the same unselected texture and can only be told apart by their
        // heights.
        arrayItems[5].setPosition(w * 8 / 9 + w / 50, h / 2 + h / 35);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[6] = new MyActor(new TextureRegion(hornilla1Tex));
        arrayItems[6].setPosition(w * 8 / 9 + w / 50, h / 2 - h / 6 + h / 42);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[7] = new MyActor(new TextureRegion(hornilla1Tex));
        arrayItems[7].setPosition(w * 8 / 9 + w / 50, h / 7 + h / 28);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[8] = new MyActor(new TextureRegion(hornilla1Tex));
        arrayItems[8].setPosition(w * 8 / 9 + w / 50, h - h / 7 + h / 90);
        //------------------------------------------------------------------------------------------------------------------
        arrayItems[9] = new MyActor(new TextureRegion(llavePuertaTex));
        arrayItems[9].setPosition(w * 8 / 9 + w / 50, h - h / 4 - h / 20);


    }

    /**
     * Requires loadActorsGlobal to have run first. Items are added in index order, so higher
     * indices draw above lower ones where they overlap. ayuda is added last so it draws on top of
     * them.
     */
    public void loadItemsToInventary(Stage stage) {

        for (int i = 0; i < arrayItems.length; i++) {
            stage.addActor(arrayItems[i]);
        }
        stage.addActor(ayuda);

    }

    /**
     * Puts every slot back to its unselected texture and clears its flag. Each texture here must
     * match the one the slot gets in loadActorsGlobal, or deselecting would change an item's
     * picture.
     */
    void DeselectedItems() {

        arrayItems[0].setRegion(new TextureRegion(cuchilloTex1));
        arrayItems[0].isSelected = false;
        arrayItems[1].setRegion(new TextureRegion(lataTex1));
        arrayItems[1].isSelected = false;
        arrayItems[2].setRegion(new TextureRegion(lataAbiertaTex1));
        arrayItems[2].isSelected = false;
        arrayItems[3].isSelected = false;
        arrayItems[3].setRegion(new TextureRegion(llaveTex1));
        arrayItems[4].setRegion(new TextureRegion(manzanaTex));
        arrayItems[4].isSelected = false;
        arrayItems[5].setRegion(new TextureRegion(hornilla1Tex));
        arrayItems[5].isSelected = false;
        arrayItems[6].setRegion(new TextureRegion(hornilla1Tex));
        arrayItems[6].isSelected = false;
        arrayItems[7].setRegion(new TextureRegion(hornilla1Tex));
        arrayItems[7].isSelected = false;
        arrayItems[8].setRegion(new TextureRegion(hornilla1Tex));
        arrayItems[8].isSelected = false;
        arrayItems[9].setRegion(new TextureRegion(llavePuertaTex));
        arrayItems[9].isSelected = false;

    }

    /**
     * Requires loadActorsGlobal to have run, because every listener reads arrayItems and the
     * textures it set up. Calling this twice would add a second listener to each actor, and each
     * click would then toggle twice.
     */
    public void loadEventsGlobal() {

        arrayItems[0].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                // A second click on the selected item unselects it without touching any other
                // slot.
                if (arrayItems[0].isSelected) {
                    arrayItems[0].isSelected = false;
                    arrayItems[0].setRegion(new TextureRegion(cuchilloTex1));

                } else {
                    // Clearing every slot first keeps at most one item selected at a time. It must
                    // run before this slot's flag is set, or that flag would be reset straight
                    // away.
                    DeselectedItems();
                    arrayItems[0].isSelected = true;
                    arrayItems[0].setRegion(new TextureRegion(cuchilloTex2));

                }
            }
        });

        arrayItems[1].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                // With the knife selected, the can is replaced by the opened can
                if (arrayItems[0].isSelected) {

                    // Only the knife (slot 0) in its selected state can open the can. The opened
                    // can takes the closed can's exact bounds, so it shows in the same inventory
                    // cell.
                    arrayItems[2].setBounds(arrayItems[1].getX(), arrayItems[1].getY(), arrayItems[1].getWidth(), arrayItems[1].getHeight());
                    // The closed can and the knife are hidden by shrinking them to zero size, not
                    // by removing them from the stage. With zero width and height they no longer
                    // receive clicks.
                    arrayItems[1].setSize(0, 0);
                    arrayItems[0].setSize(0, 0);
                    // The knife's flag is cleared here, but its texture is left on cuchilloTex2.
                    // This is harmless only while the knife stays at zero size.
                    arrayItems[0].isSelected = false;

                } else {
                    // Only reached when the knife is not selected, so clicking the can then just
                    // toggles its own selection like any other slot.
                    if (arrayItems[1].isSelected) {
                        arrayItems[1].isSelected = false;
                        arrayItems[1].setRegion(new TextureRegion(lataTex1));

                    } else {
                        DeselectedItems();
                        arrayItems[1].isSelected = true;
                        arrayItems[1].setRegion(new TextureRegion(lataTex2));
                    }

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[2].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[2].isSelected) {

                    arrayItems[2].isSelected = false;
                    arrayItems[2].setRegion(new TextureRegion(lataAbiertaTex1));
                } else {
                    DeselectedItems();
                    arrayItems[2].isSelected = true;
                    arrayItems[2].setRegion(new TextureRegion(lataAbiertaTex2));
                }

            }

        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[3].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[3].isSelected) {

                    arrayItems[3].isSelected = false;
                    arrayItems[3].setRegion(new TextureRegion(llaveTex1));
                } else {
                    DeselectedItems();
                    arrayItems[3].isSelected = true;
                    arrayItems[3].setRegion(new TextureRegion(llaveTex2));
                }

            }
        });

        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[4].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[4].isSelected) {

                    arrayItems[4].isSelected = false;
                    arrayItems[4].setRegion(new TextureRegion(manzanaTex));


                } else {
                    DeselectedItems();
                    arrayItems[4].isSelected = true;
                    arrayItems[4].setRegion(new TextureRegion(manzana2Tex));

                }

            }
        });


        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[5].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[5].isSelected) {

                    arrayItems[5].isSelected = false;
                    arrayItems[5].setRegion(new TextureRegion(hornilla1Tex));


                } else {
                    DeselectedItems();
                    arrayItems[5].isSelected = true;
                    arrayItems[5].setRegion(new TextureRegion(hornilla2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[6].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[6].isSelected) {

                    arrayItems[6].isSelected = false;
                    arrayItems[6].setRegion(new TextureRegion(hornilla1Tex));


                } else {
                    DeselectedItems();
                    arrayItems[6].isSelected = true;
                    arrayItems[6].setRegion(new TextureRegion(hornilla2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[7].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[7].isSelected) {

                    arrayItems[7].isSelected = false;
                    arrayItems[7].setRegion(new TextureRegion(hornilla1Tex));

                } else {
                    DeselectedItems();
                    arrayItems[7].isSelected = true;
                    arrayItems[7].setRegion(new TextureRegion(hornilla2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[8].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[8].isSelected) {

                    arrayItems[8].isSelected = false;
                    arrayItems[8].setRegion(new TextureRegion(hornilla1Tex));

                } else {
                    DeselectedItems();
                    arrayItems[8].isSelected = true;
                    arrayItems[8].setRegion(new TextureRegion(hornilla2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------
        arrayItems[9].addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                if (arrayItems[9].isSelected) {

                    arrayItems[9].isSelected = false;
                    arrayItems[9].setRegion(new TextureRegion(llavePuertaTex));


                } else {
                    DeselectedItems();
                    arrayItems[9].isSelected = true;
                    arrayItems[9].setRegion(new TextureRegion(llavePUerta2Tex));

                }

            }
        });
        //---------------------------------------------------------------------------------------------------------------------------------------------------------------



        ayuda.addListener(new ClickListener() {

            @Override
            public void clicked(InputEvent event, float x, float y) {

                // Asks the game to play the help video for this level. Level number 5 is passed
                // explicitly.
                game_Lvl5.watchVideo(5);

                super.clicked(event, x, y);
            }
        });

    }
}

/*
 * Keeps the player's level and sound setting in the "canyouscape" preferences, flushing after each
 * write so values persist between runs.
 */
package players;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Player {

    private Preferences pref;

    public Player(){

        pref = Gdx.app.getPreferences("canyouscape");
        // getLevel reads 0 when nothing is stored, so a fresh install starts at level 1; stored
        // values above 1 are left as they are.
        if (getLevel()<=1) {
            pref.putInteger("level",1);
            pref.flush();
        }

    }

    public void initlevel(){
        pref.putInteger("level", 1);
        pref.flush();
    }

    public int getLevel(){
        return  pref.getInteger("level");
    }

    public void nextlevel(){
        pref.putInteger("level", getLevel()+1);
        pref.flush();
    }

    public  boolean getSound(){
        return pref.getBoolean("sound",true);
    }

    public void setSound(boolean sound){
        pref.putBoolean("sound",sound);
        pref.flush();
    }



}

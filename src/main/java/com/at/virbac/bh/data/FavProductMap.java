/*
 * Shared static string-to-string map; the reference is final, so clear empties it in place.
 */
package com.at.virbac.bh.data;

import java.util.HashMap;

public class FavProductMap {

    public static final HashMap<String, String> map = new HashMap<String, String>();

    public static final void clear(){
        try{
            map.clear();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}

/*
 * Application subclass that adds nothing beyond the default start-up.
 */
package com.sollaren.facepaint;

import android.app.Application;

public class PhotoApp extends Application {
   @Override
   public void onCreate() {
         super.onCreate();
   }
}

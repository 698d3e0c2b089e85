/*
 * Shows the activity_main layout for about two seconds, then starts the activity registered for
 * the action com.telnolor.romantikliktesti.ROMANTIK and finishes itself, so a back press from the
 * next screen does not return here.
 */
package com.telnolor.romantikliktesti;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

public class MainActivity extends ActionBarActivity {

            @Override
             protected void onCreate(Bundle savedInstanceState) {
                      super.onCreate(savedInstanceState);  
                      setContentView(R.layout.activity_main);
                      
                      Thread acilisekrani = new Thread(){

                        @Override
                         public void run() {
                         try {
                          
                         // The 2000 ms sleep runs on the worker thread, not the UI thread, so the
                         // layout draws and stays responsive during the wait. An interrupt skips
                         // the launch, but the finally block still finishes the activity.
                         sleep(2000);
                  startActivity(new Intent(
                		   "com.telnolor.romantikliktesti.ROMANTIK"));
           
				finish(); 
                }
                   catch (InterruptedException e) {
                                                  e.printStackTrace();
                              } finally {

           finish();
          }
             }
               };
                     acilisekrani.start();
                   }
          }

/*
 * Tracks which AndEngine scene is shown and builds each game scene on demand through one lazily
 * created instance. Each create method makes a new scene object, runs its build method, stores it
 * and switches the engine to it by SceneType. Calling a create method again therefore replaces the
 * earlier instance. The getters return those stored instances, which Game compares with the
 * current scene to route back presses.
 */
package com.norrerel.make.frozen.yogurt.manager;

import com.norrerel.make.frozen.yogurt.scene.CupSelectionScene;
import com.norrerel.make.frozen.yogurt.scene.DecoratingScene;
import com.norrerel.make.frozen.yogurt.scene.FlavorSelectionScene;
import com.norrerel.make.frozen.yogurt.scene.MenuScene;
import com.norrerel.make.frozen.yogurt.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.IGameInterface;

public class SceneManager {

  //---------------------------------------------
  // VARIABLES
  //---------------------------------------------
  
  private static SceneManager INSTANCE;
  private Scene currentScene;
  private Engine engine;

  //---------------------------------------------
  // SCENES
  //---------------------------------------------
  
  public enum SceneType
  {
      SCENE_SPLASH,
      SCENE_MENU,
      cupSelection,
      flacorSelection,
      CakeBaking,
      SCENE_DECORATION
  }
  
  private SplashScene splashScene;
  private MenuScene menuScene;
  private CupSelectionScene cupSelectionScene;
  private FlavorSelectionScene flavorSelectionScene;
  private DecoratingScene decorating;
  /**
   * Starts as SCENE_SPLASH and changes only through setScene(SceneType); setScene(Scene) leaves it
   * as it is.
   */
  private SceneType currentSceneType = SceneType.SCENE_SPLASH;
  
  //---------------------------------------------
  // CLASS LOGIC
  //---------------------------------------------

  public static SceneManager getInstance()
  {
  	if(INSTANCE == null){
  		INSTANCE = new SceneManager();
  	}
  	return INSTANCE;
  }
  
  public Scene getCurrentScene()
  {
      return currentScene;
  }
  
  public SceneType getCurSceneType()
  {
      return currentSceneType;
  }
  

  
  public void setScene(Scene scene)
  {
  	// The engine is read from ResourceManager on every call, so ResourceManager.prepareManager
  	// must have run before any scene is set.
  	engine = ResourceManager.getInstance().engine;
  	engine.setScene(scene);
  	currentScene = scene;
  }
  
  public void setScene(SceneType sceneType)
  {
      // CakeBaking has no case and falls to default, which returns without switching the scene or
      // changing currentSceneType.
      switch (sceneType)
      {
          case SCENE_SPLASH:
              setScene(splashScene);
              break;
          case SCENE_MENU:
              setScene(menuScene);
              break;
          case cupSelection:
              setScene(cupSelectionScene);
              break;
          case flacorSelection:
              setScene(flavorSelectionScene);
              break;
          case SCENE_DECORATION:
              setScene(decorating);
              break;
          default:
              return;
      }
      // Reached only after a matched case, so the stored type always matches the scene just set.
      currentSceneType = sceneType;
  }
  
  //---------------------------------------------
  // SCENE CREATION
  //---------------------------------------------
  public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback){
  	
      // Unlike the other scenes, the splash is also passed to the engine callback, which finishes
      // AndEngine's scene-creation step.
      splashScene = new SplashScene();
      splashScene.createScene();
      SceneManager.getInstance().setScene(SceneType.SCENE_SPLASH);
      pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
  }


  public Scene createMenuScene(){
  	
      // Called by Game's 4-second timer; each call builds a new MenuScene and replaces the stored
      // one.
      menuScene = new MenuScene();
      menuScene.createMenuScene();
      SceneManager.getInstance().setScene(SceneType.SCENE_MENU);
      
      return menuScene;
  }
  
  /**
   * Null until createMenuScene runs; Game's back handling compares the current scene against this
   * value.
   */
  public MenuScene getMenuSceneInstance(){
  	
      return menuScene;
  }
  
  public Scene createCupSelectionScene(){
  	
      cupSelectionScene = new CupSelectionScene();
      cupSelectionScene.createCupSelectionScene();
      SceneManager.getInstance().setScene(SceneType.cupSelection);
      
      return cupSelectionScene;
  }
  
  public CupSelectionScene getCupSelectionSceneInstance(){
  	
      return cupSelectionScene;
  }
  
  public Scene createFlavorSelectionScene(){
  	
      flavorSelectionScene = new FlavorSelectionScene();
      flavorSelectionScene.createFlavorSelectionScene();
      SceneManager.getInstance().setScene(SceneType.flacorSelection);
      
      return flavorSelectionScene;
  }
  
  public FlavorSelectionScene getFlavorSelectionSceneInstance(){
  	
      return flavorSelectionScene;
  }
  
  public Scene createDecorating() {

        decorating = new DecoratingScene();
        decorating.createDecorating();
        SceneManager.getInstance().setScene(SceneType.SCENE_DECORATION);
      
      return decorating;
  }
  
  public DecoratingScene getDecoratingInstance(){
  	
      return decorating;
  }
  
  
  
}

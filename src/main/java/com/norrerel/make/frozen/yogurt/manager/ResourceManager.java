/*
 * Keeps one eagerly created instance holding the engine, activity, camera and vertex buffer
 * manager that Game hands over in prepareManager. It turns asset images into AndEngine texture
 * regions. Each simple or tiled region gets its own atlas, which is loaded at once, so
 * prepareManager must have run first. Animated regions come from a TexturePacker sheet and its
 * XML, with frames picked by ID.
 */
package com.norrerel.make.frozen.yogurt.manager;

import com.norrerel.make.frozen.yogurt.Game;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ResourceManager {
	
    //---------------------------------------------
    // VARIABLES
    //---------------------------------------------
    public Engine engine;
	public Game activity;
	public Camera camera;
	public VertexBufferObjectManager vbom;
	
	private static final ResourceManager INSTANCE = new ResourceManager(); 
	
	/**
	 * Called from Game.onCreateResources; the region methods need engine, which is set only here.
	 */
	public static void prepareManager(Engine engine, Game activity, Camera camera, VertexBufferObjectManager vbom){
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}
	
	public static ResourceManager getInstance(){
		return INSTANCE;
	}
	
	//---------------------------------------------
	// IMAGE LOADING
	//---------------------------------------------
	public TextureRegion getSimpleRegion(int w, int h, String imageName){

		// Each image gets its own w by h atlas, loaded at once, and the image is placed at 0,0, so
		// w and h set the space it has to fit in.
		BitmapTextureAtlas commonAtlas;
		
		commonAtlas = new BitmapTextureAtlas(engine.getTextureManager(), w, h, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		engine.getTextureManager().loadTexture(commonAtlas);
		return BitmapTextureAtlasTextureRegionFactory.createFromAsset(commonAtlas, activity, imageName, 0, 0);
	}
	
	public TiledTextureRegion getTiledRegion(int w, int h, String imageName, int column, int row){

		BitmapTextureAtlas commonTiledTextureAtlas;
		
		// Same as getSimpleRegion, but the image is cut into column by row equal tiles; e.g. a 400
		// by 100 image with 4 columns and 1 row gives four 100 by 100 frames.
		commonTiledTextureAtlas = new BitmapTextureAtlas(engine.getTextureManager(), w, h, TextureOptions.BILINEAR_PREMULTIPLYALPHA); 
		engine.getTextureManager().loadTexture(commonTiledTextureAtlas);
		return BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(commonTiledTextureAtlas, activity, imageName, 0, 0,
				column, row);
	}
	
	public TiledTextureRegion getAnimatedRegion(String pathToImages, String xmlFile, int[] spriteNumber, int ifEmptyArray){

		TexturePack texturePackForAnimatedSprite = getTexturePack(pathToImages, xmlFile);
		TexturePackTextureRegionLibrary library = texturePackForAnimatedSprite.getTexturePackTextureRegionLibrary();
		TiledTextureRegion regionForAnimatedSprite;
		
		// An ifEmptyArray of 0 picks frames by the IDs in spriteNumber, in order; any other value
		// n takes IDs 0 to n-1 and ignores spriteNumber. E.g. spriteNumber {3, 5} with 0 gives
		// frames 3 and 5, while ifEmptyArray 4 gives frames 0, 1, 2 and 3.
		if(ifEmptyArray == 0){
			
			TexturePackerTextureRegion[] regionsForAnimatedSprite = new TexturePackerTextureRegion[spriteNumber.length];
			
			for (int i = 0; i < regionsForAnimatedSprite.length; ++i)
			{
				regionsForAnimatedSprite[i] = library.get(spriteNumber[i]);
			}
			
			regionForAnimatedSprite = new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), regionsForAnimatedSprite);
		}
		else{
			
			TexturePackerTextureRegion[] regionsForAnimatedSprite = new TexturePackerTextureRegion[ifEmptyArray];
			
			for (int i = 0; i < regionsForAnimatedSprite.length; ++i){
				regionsForAnimatedSprite[i] = library.get(i);
			}
			
			regionForAnimatedSprite = new TiledTextureRegion(texturePackForAnimatedSprite.getTexture(), regionsForAnimatedSprite);
		}
		
		return regionForAnimatedSprite;
	}
	
	private TexturePack getTexturePack(String pathToFile, String fileName){
		
		TexturePack texturePackForAnimatedSprite = null;
		
		try {
			// Loads the XML descriptor from assets with image paths resolved under pathToFile,
			// then uploads the texture; if either step throws, the trace is printed and null is
			// returned.
			texturePackForAnimatedSprite =  new TexturePackLoader(activity.getTextureManager(), pathToFile)
			.loadFromAsset(activity.getAssets(), fileName);
			texturePackForAnimatedSprite.loadTexture();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return texturePackForAnimatedSprite;
	}
}

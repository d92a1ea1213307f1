// Stand-in for AndEngine's RenderSurfaceView: hands touches to the engine; renders nothing.
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.ui.activity.BaseGameActivity;

public class RenderSurfaceView extends View {

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) { super(pContext, pAttrs); }
	public void setRenderer(Engine pEngine, BaseGameActivity pRendererListener) { setOnTouchListener(pEngine); }
}

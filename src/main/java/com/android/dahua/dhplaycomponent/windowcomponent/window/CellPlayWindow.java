/*
 * Stacks a video surface cell with overlay controls: open, refresh and replay buttons, a wait
 * progress view, a background image, eight directional and two zoom feedback images, and custom
 * overlay views keyed by style tag. The constructor only creates these views, and
 * initCellPlayWindow must run before any of them become children; later calls only reset their
 * layout and visibility. Button clicks and surface lifecycle callbacks are passed on to the parent
 * CellWindow, while the images themselves come from the IResource. A fling or zoom gesture shows
 * one feedback image for mImageShowTime milliseconds, and bShowImageFlag makes onFling and onZoom
 * drop further gestures until a delayed runnable on handler hides that image again.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ControlType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.Direction;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;
import com.android.dahua.dhplaycomponent.windowcomponent.entity.ZoomType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IMessage;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CustomBaseView;
import com.lorreno.opensdk.LCOpenSDK_PlayWindow;

import java.util.HashMap;
import java.util.Map;

public class CellPlayWindow extends FrameLayout {

    /**播放窗口
     * */
    private CellSurfaceView mCellSurfaceView;
    //资源
    private IResource mResource;
    //消息处理
    private IMessage mMessage;
    /**父容器*/
    private  CellWindow mParent;

    /**等待界面*/
    private View mProgressBar;

    /**窗口背景
     *
     * */
    private ImageView mWindowImage;

    /**播放按钮
     * */
    private ImageView mOpenView;

    /**刷新按钮
     * */
    private ImageView mReflashView;

    /**回放按钮
     * */
    private ImageView mReplayView;

    /**
     * The eight directional feedback images are each pinned to one edge or corner by their
     * addCloud*Image method, start hidden, and are shown only through onFling and showImage.
     */
    private ImageView mLeftImage;

    private ImageView mLeftDownImage;

    private ImageView mLeftUpImage;

    private ImageView mRightImage;

    private ImageView mRightUpImage;

    private ImageView mRightDownImage;

    private ImageView mUpImage;

    private ImageView mDownImage;

    /**
     * The zoom-out and zoom-in feedback images fill the whole cell, unlike the directional ones,
     * which wrap their content.
     */
    private ImageView mOutImage;

    private ImageView mInImage;

    /**
     * Set to true when onZoom or onFling starts a feedback image, and back to false by the delayed
     * hide runnable; while it is true, both methods return at once.
     */
    public boolean bShowImageFlag = false;

    /**
     * Delay in milliseconds between showing a feedback image and hiding it again.
     */
    private int mImageShowTime = 500;

    /**
     * False until the first initCellPlayWindow call; it keeps the children from being added twice
     * and makes showDefaultView do nothing before setup.
     */
    private boolean mInitFlag = false;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this view, so the
     * delayed hide runnables run on that thread.
     */
    public final Handler handler = new Handler();

    //自定义view
    private CustomBaseView mCustomView;
    //自定义view
    private Map<String,CustomBaseView>  mCustomViewMap = new HashMap<>();

    @SuppressLint("ClickableViewAccessibility")
    public CellPlayWindow(Context context,IResource resource,CellWindow parent,int windowId) {
        super(context);

        mResource = resource;
        mParent = parent;
        mMessage = parent.getEventHandle();

        mOutImage = new ImageView(getContext());
        mInImage = new ImageView(getContext());
        mLeftImage = new ImageView(getContext());
        mLeftUpImage = new ImageView(getContext());
        mLeftDownImage = new ImageView(getContext());
        mRightImage = new ImageView(getContext());
        mRightUpImage = new ImageView(getContext());
        mRightDownImage = new ImageView(getContext());
        mUpImage = new ImageView(getContext());
        mDownImage = new ImageView(getContext());

        //窗口背景
        mWindowImage = new ImageView(getContext());

        //刷新
        mReflashView = new ImageView(getContext());
        // Each of the three buttons reports its own ControlType through onControlClick, which
        // passes it to the parent.
        mReflashView.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                onControlClick(ControlType.Control_Reflash);
            }
        });

        //回放
        mReplayView = new ImageView(getContext());
        mReplayView.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                onControlClick(ControlType.Control_Replay);
            }
        });

        //播放
        mOpenView = new ImageView(getContext());
        mOpenView.setOnClickListener(new OnClickListener(){

            @Override
            public void onClick(View v) {
                onControlClick(ControlType.Control_Open);
            }
        });

        //播放窗口
        mCellSurfaceView = new CellSurfaceView(getContext(),this,windowId);
        //等待进度条
        mProgressBar = mResource.getProgressView() == null?new ProgressBar(getContext()):mResource.getProgressView();
    }

    public IResource getCusResource(){
        return mResource;
    }

    /**
     * 设置surface的显示格式。相关描述参考PixelFormat
     * **/
    public void setFormat(int format){
        if (mCellSurfaceView!=null){
            mCellSurfaceView.setFormat(format);
        }

    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Casts the existing layout params, so v must already carry FrameLayout params; it sets a new
     * size only when the current one differs, which avoids needless relayouts. Example: a 600x400
     * cell gives 400/6 = 66 px on both sides.
     */
    public void setImageViewSize(ImageView v){
        LayoutParams layoutParams=(LayoutParams) v.getLayoutParams();
        if(layoutParams.width!=getImageSize()||layoutParams.height!=getImageSize()){
            layoutParams.width=getImageSize();
            layoutParams.height=getImageSize();
            v.setLayoutParams(layoutParams);
        }
    }

    public void onControlClick(ControlType controlType){
        mParent.onControlClick(controlType);
    }

    /**
     * 隐藏等待进度转圈*/
    public void hideWaitProgress(){
        mProgressBar.setVisibility(GONE);
        mWindowImage.setVisibility(GONE);
    }

    /**
     * 显示等待进度转圈*/
    public void showWaitProgress(){
        mWindowImage.setVisibility(VISIBLE);
        mWindowImage.bringToFront();

        mProgressBar.setVisibility(VISIBLE);
        mProgressBar.bringToFront();
    }

    public void hideAllBtn(){
        hideReplayBtn();
        hideRefreshBtn();
        hideWaitProgress();
        hideOpenBtn();
    }

    /**
     * INVISIBLE keeps the button's layout slot, while the other buttons are hidden with GONE.
     */
    public void hideOpenBtn(){
        mOpenView.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示playView
     * */
    public void showOpenBtn(){
        mOpenView.setVisibility(View.VISIBLE);
        mOpenView.bringToFront();
    }

    public void hideReplayBtn(){
        mReplayView.setVisibility(View.GONE);
    }


    /**
     * 获取播放Video的ImageView
     * */
    public ImageView getOpenView(){
        return mOpenView;
    }

    /**
     * 显示ReplayView
     * */
    public void showReplayBtn(){
        mReplayView.setVisibility(View.VISIBLE);
        mReplayView.bringToFront();
    }

    /**
     * 获取RefreshView
     * */
    public ImageView getRefrshView(){
        return mReflashView;
    }

    public ImageView getReplayView(){
        return mReplayView;
    }

    public void hideRefreshBtn(){
        mReflashView.setVisibility(View.GONE);
    }

    /**
     * 显示RefreshView
     * */
    public void showRefreshBtn(){
        mReflashView.setVisibility(View.VISIBLE);
        mReflashView.bringToFront();
    }

    /**设置默认样式
     * */
    public void showDefaultView(){
        if (!mInitFlag){
            return;
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mCellSurfaceView.setLayoutParams(params);

        mOpenView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Sizes the open button from the cell's current size; before the first layout both values
        // are 0, which gives a 0x0 button whenever the resource scaling is in range.
        restOpenImageView(getWidth(),getHeight());
        mOpenView.setVisibility(VISIBLE);

        // One shared centred WRAP_CONTENT params object is given to the refresh button, the replay
        // button and the progress view.
        params=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity=Gravity.CENTER;
        mReflashView.setLayoutParams(params);
        mReflashView.setVisibility(GONE);

        mReplayView.setLayoutParams(params);
        mReplayView.setVisibility(GONE);



        mProgressBar.setVisibility(GONE);
        mProgressBar.setLayoutParams(params);

        mOpenView.bringToFront();
    }

    /**
     * 初始化
     * */

    public void initCellPlayWindow(){
        if(!mInitFlag){
            mInitFlag = true;
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            mCellSurfaceView.setLayoutParams(params);
            // The surface starts GONE and is made visible by showFocus, showCellWindow or
            // playVideo.
            mCellSurfaceView.setVisibility(GONE);

            mOpenView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            restOpenImageView(getWidth(),getHeight());
            mOpenView.setVisibility(VISIBLE);
            mResource.setControlImage(ResourceType.Open_Image,mOpenView);


            params=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity=Gravity.CENTER;
            mReflashView.setLayoutParams(params);
            mReflashView.setVisibility(GONE);
            mResource.setControlImage(ResourceType.Reflash_Image,mReflashView);

            mReplayView.setLayoutParams(params);
            mReplayView.setVisibility(GONE);
            mResource.setControlImage(ResourceType.Replay_Image,mReplayView);


            mProgressBar.setVisibility(GONE);
            mProgressBar.setLayoutParams(params);

            LayoutParams imageParam=new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mWindowImage.setLayoutParams(imageParam);
            mWindowImage.setScaleType(ImageView.ScaleType.FIT_XY);
            // The resource styles the background image here, and at the later call it styles this
            // cell itself.
            mResource.setPlayWinBackground(mWindowImage);
            mWindowImage.setVisibility(GONE);

            this.addView(mCellSurfaceView);
            this.addView(mProgressBar);
            this.addView(mOpenView);
            this.addView(mReplayView);
            this.addView(mReflashView);
            this.addView(mWindowImage);

            mResource.setPlayWinBackground(this);

            // Runs after the main children are added, so the cloud feedback images stack above
            // them.
            initCloudControl();
            mOpenView.bringToFront();
            mCellSurfaceView.stopVideo();
        }else{
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            mCellSurfaceView.setLayoutParams(params);
            mOpenView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            restOpenImageView(getWidth(),getHeight());
            mOpenView.setVisibility(VISIBLE);

            params=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity=Gravity.CENTER;
            mReflashView.setLayoutParams(params);
            mReflashView.setVisibility(GONE);

            mReplayView.setLayoutParams(params);
            mReplayView.setVisibility(GONE);

            mProgressBar.setVisibility(GONE);
            mProgressBar.setLayoutParams(params);

            mOpenView.bringToFront();


        }

        // Padding of 1 px on every side insets all children, so a 1-pixel frame of this cell's own
        // background stays visible around them.
        setPadding(1,1,1,1);
    }

    /**
     * 重新初始化
     * */
    public void reInit(IResource resource,IMessage mMessage){
        this.mResource = resource;
        this.mMessage = mMessage;
        initCellPlayWindow();

    }

    /**
     * Scales only the custom views that are currently VISIBLE, and does nothing at all when there
     * is no parent.
     */
    public void resetCustomVieLayout(float aimWidth,float aimHeight){
        if (mParent != null){
            for (Map.Entry<String,CustomBaseView> entry: mCustomViewMap.entrySet()){
                CustomBaseView customBaseView = entry.getValue();
                if (customBaseView != null && customBaseView.getVisibility() == View.VISIBLE){
                    customBaseView.doScaleChildView(aimWidth,aimHeight);
                }
            }
        }
    }

    /**
     * Same as the overload above, but for the single view stored under styleTag; an unknown tag
     * does nothing.
     */
    public void resetCustomVieLayout(String styleTag,float aimWidth,float aimHeight){
        if (mParent != null){
            CustomBaseView customBaseView = mCustomViewMap.get(styleTag);
            if (customBaseView != null && customBaseView.getVisibility() == View.VISIBLE){
                customBaseView.doScaleChildView(aimWidth,aimHeight);
            }
        }
    }

    /**
     *
     * 设置播放按钮大小
     * */
    public void restOpenImageView(int fullWidth,int fullHeight){
        double scaling=mResource.getOpenImageScaling();
        if(scaling>0&&scaling<=1){
            int width=(int) (fullWidth*scaling);
            int height=(int) (fullHeight*scaling);
            width=width>height?height:width;

            LayoutParams params=new LayoutParams(width, width);
            params.gravity=Gravity.CENTER;
            mOpenView.setLayoutParams(params);
        }else{
            LayoutParams params=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity=Gravity.CENTER;
            mOpenView.setLayoutParams(params);
        }
    }

    /**
     * 获取LCPlayWindow
     * */
    public LCOpenSDK_PlayWindow getLCPlayWindow(){
        return mCellSurfaceView.getLCPlayWindow();
    }

    /**
     *
     * 是否有摄像头
     * */
    public void setHasCamera(boolean bool) {
        mCellSurfaceView.setHasCamera(bool);
    }

    /**
     * 显示播放窗口并获取焦点
     * */

    public void showFocus(){
        mCellSurfaceView.setVisibility(View.VISIBLE);
        mCellSurfaceView.showCellWindow();
        mCellSurfaceView.showFocus();
    }
    public void showCellWindow(){
        mCellSurfaceView.setVisibility(View.VISIBLE);
        mCellSurfaceView.showCellWindow();
    }
    /**
     * 隐藏播放窗口
     * */
    public void hidPlayWindow(){
        mCellSurfaceView.setVisibility(View.GONE);
        mCellSurfaceView.hidePlayWindow();
    }

    /**
     * 播放视频
     * */
    public void playVideo(){
        this.hideOpenBtn();
        mCellSurfaceView.setVisibility(View.VISIBLE);
        mCellSurfaceView.playVideo();
    }

    /**使窗口失去焦点
     * */
    public void lostFocus(){
        mCellSurfaceView.lostFocus();
    }

    /**
     *
     * 停止播放*/
    public void stopVideo(){

        mCellSurfaceView.stopVideo();
        mWindowImage.setVisibility(GONE);
    }

    /**
     * Returns null when there is no surface cell; otherwise it defers to it.
     */
    public SurfaceView getSurfaceView(){
        return  mCellSurfaceView == null ? null : mCellSurfaceView.getSurfaceView();
    }

    /**
     *
     * 获取ImageSize大小*/
    public int getImageSize(){
        int height = getHeight();
        int width = getWidth();
        return (height > width ? width : height)/6;
    }

    /**设置窗口背景图片
     * */
    public void setWindowImage(Bitmap v){
        mWindowImage.setImageBitmap(v);
    }

    /**
     * Hides only the eight directional images; the zoom in and out images are hidden by their own
     * runnables.
     */
    public void hideAllCloudImage(){
        if (mLeftImage.getVisibility() == VISIBLE) mLeftImage.setVisibility(GONE);
        if (mLeftDownImage.getVisibility() == VISIBLE) mLeftDownImage.setVisibility(GONE);
        if (mLeftUpImage.getVisibility() == VISIBLE) mLeftUpImage.setVisibility(GONE);

        if (mRightImage.getVisibility() == VISIBLE) mRightImage.setVisibility(GONE);
        if (mRightDownImage.getVisibility() == VISIBLE) mRightDownImage.setVisibility(GONE);
        if (mRightUpImage.getVisibility() == VISIBLE) mRightUpImage.setVisibility(GONE);

        if (mUpImage.getVisibility() == VISIBLE) mUpImage.setVisibility(GONE);
        if (mDownImage.getVisibility() == VISIBLE) mDownImage.setVisibility(GONE);
    }

    /**
     * Each add call appends a child, so the images added later stack above the earlier ones; all
     * of them start GONE and take their image from the resource.
     */
    public void initCloudControl(){


        addCloudLeftImage();
        addCloudDownImage();
        addCloudInImage();
        addCloudLeftDownImage();
        addCloudLeftUpImage();
        addCloudRightImage();
        addCloudRightUpImage();
        addCloudRightDownImage();
        addCloudUpImage();
        addCloudOutImage();
    }

    /**
     * Bottom-centre placement, and wrapped to its content.
     */
    public void addCloudDownImage(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        mDownImage.setLayoutParams(params);
        mDownImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_DownImage,mDownImage);
        addView(mDownImage);
    }

    /**
     * Fills the whole cell so the zoom-in image can cover the video.
     */
    public void addCloudInImage(){
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mInImage.setLayoutParams(params);
        mInImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_InImage,mInImage);
        addView(mInImage);
    }

    public void addCloudOutImage(){
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mOutImage.setLayoutParams(params);
        mOutImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_OutImage,mOutImage);
        addView(mOutImage);
    }

    /**
     * Left edge, vertically centred.
     */
    public void addCloudLeftImage(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
        mLeftImage.setLayoutParams(params);
        mLeftImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_LeftImage,mLeftImage);
        addView(mLeftImage);
    }

    /**
     * Bottom-left corner.
     */
    public void addCloudLeftDownImage(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;
        mLeftDownImage.setLayoutParams(params);
        mLeftDownImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_LeftDownImage,mLeftDownImage);
        addView(mLeftDownImage);
    }

    /**
     * Top-left corner.
     */
    public void addCloudLeftUpImage(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.LEFT;
        mLeftUpImage.setLayoutParams(params);
        mLeftUpImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_LeftUpImage,mLeftUpImage);
        addView(mLeftUpImage);
    }

    /**
     * Right edge, vertically centred.
     */
    public void addCloudRightImage(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        mRightImage.setLayoutParams(params);
        mRightImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_RightImage,mRightImage);
        addView(mRightImage);
    }

    /**
     * Top-right corner.
     */
    public void addCloudRightUpImage(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        mRightUpImage.setLayoutParams(params);
        mRightUpImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_RightUpImage,mRightUpImage);
        addView(mRightUpImage);
    }

    /**
     * Bottom-right corner.
     */
    public void addCloudRightDownImage(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mRightDownImage.setLayoutParams(params);
        mRightDownImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_RightDownImage,mRightDownImage);
        addView(mRightDownImage);
    }

    /**
     * Top-centre placement.
     */
    public void addCloudUpImage(){
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.TOP | Gravity.CENTER;
        mUpImage.setLayoutParams(params);
        mUpImage.setVisibility(GONE);
        mResource.setControlImage(ResourceType.Cloud_UpImage,mUpImage);
        addView(mUpImage);
    }

    /**
     * The surface lifecycle callbacks pass straight through to the parent CellWindow with their
     * arguments unchanged.
     */
    public void onSurfaceCreated(SurfaceHolder holder){
        mParent.onSurfaceCreated(holder);

    }

    public void onSurfaceChanged(SurfaceHolder holder, int width, int height){
        mParent.onSurfaceChanged(holder,width,height);
    }

    public void onSurfaceDestroyed(SurfaceHolder holder){
        mParent.onSurfaceDestroyed(holder);
    }

    /**
     * Drops the gesture while a feedback image is showing; otherwise it sets the flag and shows
     * the full-cell in or out image.
     */
    public void onZoom(ZoomType type){

        if (bShowImageFlag){
            return;
        }
        bShowImageFlag = true;
        if (type == ZoomType.ZOOM_IN){
            showCloudInImage();
        }else if (type == ZoomType.ZOOM_OUT){
            showCloudOutImage();
        }
    }

    /**
     * Maps each of the eight directions to its resource type and image view; any other direction
     * returns without showing an image.
     */
    public void onFling(Direction direction){

        if (bShowImageFlag){
            return;
        }
        bShowImageFlag = true;
        ImageView showImageView = null;
        ResourceType iResourceType = null;
        switch (direction){
            case Left:
                iResourceType = ResourceType.Cloud_LeftImage;
                showImageView = mLeftImage;
                break;
            case Right:
                iResourceType = ResourceType.Cloud_RightImage;
                showImageView = mRightImage;
                break;
            case Up:
                iResourceType = ResourceType.Cloud_UpImage;
                showImageView = mUpImage;
                break;
            case Down:
                iResourceType = ResourceType.Cloud_DownImage;
                showImageView = mDownImage;
                break;
            case Right_up:
                iResourceType = ResourceType.Cloud_RightUpImage;
                showImageView = mRightUpImage;
                break;
            case Right_down:
                iResourceType = ResourceType.Cloud_RightDownImage;
                showImageView = mRightDownImage;
                break;
            case Left_up:
                iResourceType = ResourceType.Cloud_LeftUpImage;
                showImageView = mLeftUpImage;
                break;
            case Left_down:
                iResourceType = ResourceType.Cloud_LeftDownImage;
                showImageView = mLeftDownImage;
                break;
            default:
                return;
        }

        showImage(iResourceType,showImageView);

    }

    /**
     * Hides any directional image still showing, reapplies the resource image, raises the view,
     * and schedules it to hide after mImageShowTime, clearing bShowImageFlag then. It does not
     * check the flag itself, which is left to the callers.
     */
    public void showImage(ResourceType iResourceType,final ImageView showImageView){
        hideAllCloudImage();
        mResource.setControlImage(iResourceType,showImageView);
        showImageView.setVisibility(VISIBLE);
        showImageView.bringToFront();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showImageView.setVisibility(GONE);
                bShowImageFlag = false;
            }
        },mImageShowTime);
    }

    /**
     * Unlike showImage, this leaves the directional images untouched; the delayed runnable hides
     * mInImage and clears the flag.
     */
    public void showCloudInImage(){
        mResource.setControlImage(ResourceType.Cloud_InImage,mInImage);
        mInImage.setVisibility(VISIBLE);
        mInImage.bringToFront();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mInImage.setVisibility(GONE);
                bShowImageFlag = false;
            }
        },mImageShowTime);
    }

    /**
     * The zoom-out counterpart of showCloudInImage, with the same delayed hide and flag reset.
     */
    public void showCloudOutImage(){
        mResource.setControlImage(ResourceType.Cloud_OutImage,mOutImage);
        mOutImage.setVisibility(VISIBLE);
        mOutImage.bringToFront();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mOutImage.setVisibility(GONE);
                bShowImageFlag = false;
            }
        },mImageShowTime);
    }


    /**
     * Stores customView as the current view even when it is null; only a non-null view is sized to
     * fill the cell, put in the map under styleTag, and added on top of the existing children.
     */
    public void addCustomView(CustomBaseView customView,String styleTag, int... color){
        mCustomView = customView;
        if (mCustomView != null){
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            mCustomView.setLayoutParams(params);
            mCustomViewMap.put(styleTag,mCustomView);
            addView(mCustomView);
        }
    }

    /***
     *
     * 释放所有自定义view
     * */
    public void releaseCutomView(){
        for (Map.Entry<String,CustomBaseView> entry : mCustomViewMap.entrySet()){
            CustomBaseView customBaseView = entry.getValue();
            if (customBaseView != null){
                removeView(customBaseView);
                customBaseView.setVisibility(GONE);
            }
        }

        mCustomViewMap.clear();
        mCustomView = null;
    }

    /***
     *
     * 释放styleTag自定义view
     * */
    public void releaseCutomView(String styleTag){
        CustomBaseView relcustomBaseView = mCustomViewMap.remove(styleTag);
        if (relcustomBaseView != null){
            if (relcustomBaseView.equals(mCustomView)){
                mCustomView = null;
            }
            removeView(relcustomBaseView);
            relcustomBaseView.setVisibility(GONE);
        }
    }

    /**
     * Returns only the view from the last addCustomView call, not one picked by tag.
     */
    @Deprecated
    public  CustomBaseView getCustomView(){
        return mCustomView;
    }

    /**
     * Returns null when no view is stored under styleTag.
     */
    public  CustomBaseView getCustomView(String styleTag){
        return mCustomViewMap.get(styleTag);
    }

    /***
     *
     * 显示styleTag自定义view
     * */
    public void showCustomView(String styleTag){
        CustomBaseView customBaseView = mCustomViewMap.get(styleTag);
        if (customBaseView != null){
            customBaseView.setVisibility(VISIBLE);
        }
    }

    public void hideCutomView(String styleTag){
        CustomBaseView customBaseView = mCustomViewMap.get(styleTag);
        if (customBaseView != null){

            customBaseView.setVisibility(GONE);
        }
    }


    /***
     *
     * 显示所有自定义view
     * */
    public void showCustomView(){
        for (Map.Entry<String,CustomBaseView> entry : mCustomViewMap.entrySet()){
            CustomBaseView customBaseView = entry.getValue();
            if (customBaseView != null){
                customBaseView.setVisibility(VISIBLE);
            }
        }
    }

    /***
     *
     * 隐藏自定义view
     * */
    public void hideCutomView(){
        for (Map.Entry<String,CustomBaseView> entry : mCustomViewMap.entrySet()){
            CustomBaseView customBaseView = entry.getValue();
            if (customBaseView != null){
                customBaseView.setVisibility(GONE);
            }
        }
    }

    /**
     * Drops all existing custom views and then adds customView under the "default" tag.
     */
    @Deprecated
    public void setCustomView(CustomBaseView customView, int... color){
        releaseCutomView();
        addCustomView(customView,"default",color);
    }

}

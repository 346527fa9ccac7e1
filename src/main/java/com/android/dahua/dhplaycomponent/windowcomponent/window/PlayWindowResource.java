/*
 * Collects a play window's look from a view's XML attributes: drawable and layout ids for the
 * control and cloud buttons, background colors, toolbar button images, toolbar text style, sizes
 * and window policy flags. The constructor sets defaults, then each tryRead method gets raw
 * attribute text through CommonUtils.getAttrValue. It turns that text into either a resource id
 * looked up by name or, when no resource matches, a literal value parsed from the same text. Many
 * settings keep such a pair, and the getters prefer the id, resolving it through mContext's
 * resources at call time. The IResource methods hand these values to callers or apply them
 * directly to views.
 */
package com.android.dahua.dhplaycomponent.windowcomponent.window;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.dahua.dhplaycomponent.windowcomponent.entity.ResourceType;
import com.android.dahua.dhplaycomponent.windowcomponent.listener.IResource;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.CommonUtils;
import com.android.dahua.dhplaycomponent.windowcomponent.utils.ControlColor;

import java.util.HashMap;
import java.util.Map;

public class PlayWindowResource implements IResource{

    /**
     * Every resource lookup and dip/dp conversion reads this context, including the ones that run
     * during construction.
     */
    public Context mContext;
    /**
     * Toolbar button images keyed by name. It holds the six DH_ImageBtn* keys filled at
     * construction plus any keys added through setToolbarImage. Values are resource ids, and 0
     * means the attribute was absent or matched no resource.
     */
    public Map<String, Integer> mBtnimage;

    public ControlColor mSurfaceColor;
    public ControlColor mToolbarColor;
    public ControlColor mPlayWinColor;

    /**
     * Each mIDx/mx pair below holds a resource id found by name (0 when none) and a literal
     * fallback parsed from the same attribute text. The getters use the literal only when the id
     * is 0.
     */
    public int mIDCellBorderColor;
    public int mCellBorderColor;

    public int mReflash_Image ;
    public int mOpen_Image ;
    public double mOpen_Image_Scaling ;
    public int mReplay_Image ;

    public int mCloud_LeftImage ;
    public int mCloud_LeftUpImage ;
    public int mCloud_LeftDownImage ;
    public int mCloud_RightImage ;
    public int mCloud_RightUpImage ;
    public int mCloud_RightDownImage ;
    public int mCloud_UpImage ;
    public int mCloud_DownImage ;
    public int mCloud_InImage ;
    public int mCloud_OutImage ;

    public int mProgress_View ;

    public int mMovePolicy ;
    public boolean mToolbarOnTop ;

    public int mIDBtnMarginRight ;
    public int mBtnMarginRight ;
    public int mIDBtnGap ;
    public int mBtnGap ;

    public int mIDTextColor ;
    public int mTextColor ;
    public int mIDTextSize ;
    public float mTextSize ;
    /**
     * True when the text size attribute was written in dip or dp, meaning mTextSize has already
     * been converted to pixels.
     */
    private boolean mTextSizeIsPx ;
    public boolean isToolbarMarquee ;

    public int mIDTextString ;

    public int mIDTextMarginLeft ;
    public int mTextMarginLeft ;

    public int mIDToolbarHeight ;
    public int mToolbarHeight ;


    public PlayWindowResource(Context context, AttributeSet attrs){
        // Defaults; the tryRead calls below overwrite whichever of these the attributes supply.
        mIDTextColor = 0;
        mTextColor = Color.BLACK;
        mIDTextSize = 0;
        mTextSize = 8;
        mIDToolbarHeight = 0;
        mToolbarHeight = 22;
        mIDBtnMarginRight = 0;
        mBtnMarginRight = 0;
        mIDTextMarginLeft = 0;
        mTextMarginLeft = 0;
        mIDBtnGap = 0;
        mBtnGap = 0;
        mMovePolicy = 0;
        mToolbarOnTop = false;
        isToolbarMarquee = false;
        mSurfaceColor = new ControlColor();
        mToolbarColor = new ControlColor();
        mPlayWinColor = new ControlColor();

        // Must be set before the tryRead calls below, because getResourceID, getIntByString and
        // getFloatByString all read mContext.
        mContext = context;

        mBtnimage = new HashMap<String, Integer>();

        // Each reader fills its own fields and depends only on objects created above, such as
        // mBtnimage and the three ControlColor holders.
        tryReadControlImageProperty(context, attrs);

        tryReadProgressViewProperty(context, attrs);

        tryReadCloudImageProperty(context, attrs);

        tryReadWinColorProperty(context, attrs);

        tryReadToolbarImageProperty(context, attrs);

        tryReadToolbarTextProperty(context, attrs);

        tryReadWindowPolicyProperty(context, attrs);
    }


    /**
     * Multiplies by the display density and adds 0.5 before truncating, so it rounds to the
     * nearest pixel. With density 1.5, 7dip gives 7*1.5+0.5 = 11.0, so 11.
     */
    public int dip2px(Context context, float dipValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5F);
    }


    /**
     * Scales by densityDpi/160 in float and truncates without rounding. With densityDpi 240, 7dp
     * gives 7*1.5 = 10.5, so 10, one pixel less than dip2px gives for the same number.
     */
    public int dp2px(Context context, float dpValue)
    {
        float scale = context.getResources().getDisplayMetrics().densityDpi;
        return (int)(dpValue * (scale / 160));
    }

    @Override
    public int getCellBorderColor() {
        if(mIDCellBorderColor == 0)
            return mCellBorderColor;
        else
            return getColor(mIDCellBorderColor,0);
    }

    @Override
    public int getImageBtnGap() {
        return getInteger(mIDBtnGap, mBtnGap);
    }

    @Override
    public int getImageBtnPaddingRight() {
        return getInteger(mIDBtnMarginRight, mBtnMarginRight);
    }

    @Override
    public double getOpenImageScaling() {
        return mOpen_Image_Scaling;
    }

    @Override
    public View getProgressView() {
        if(getResourceID(ResourceType.Progress_View) != 0){
            LayoutInflater factory = LayoutInflater.from(mContext);
            View view = factory.inflate(getResourceID(ResourceType.Progress_View), null);
            return view;
        }else{
            return null;
        }
    }

    @Override
    public int getResourceID(ResourceType key) {
        switch(key){
            case Reflash_Image:
                return mReflash_Image;
            case Open_Image:
                return mOpen_Image;
            case Replay_Image:
                return mReplay_Image;
            case Progress_View:
                return mProgress_View;
            case Cloud_LeftImage:
                return mCloud_LeftImage;
            case Cloud_LeftUpImage:
                return mCloud_LeftUpImage;
            case Cloud_LeftDownImage:
                return mCloud_LeftDownImage;
            case Cloud_RightImage:
                return mCloud_RightImage;
            case Cloud_RightUpImage:
                return mCloud_RightUpImage;
            case Cloud_RightDownImage:
                return mCloud_RightDownImage;
            case Cloud_UpImage:
                return mCloud_UpImage;
            case Cloud_DownImage:
                return mCloud_DownImage;
            case Cloud_InImage:
                return mCloud_InImage;
            case Cloud_OutImage:
                return mCloud_OutImage;
        }
        return 0;
    }

    /**
     * Resolves the attribute text as a resource name through getIdentifier, with no default type
     * and this app's package. The text must therefore name the type itself, for example
     * drawable/name. Null text returns 0, and getIdentifier also yields 0 when nothing matches.
     */
    public int getResourceID(String id, Context context){
        if(id == null)
            return 0;
        return mContext.getResources().getIdentifier(id, null, mContext.getPackageName());
    }

    /**
     * "true" in any letter case gives true. Otherwise an integer of 1 or more gives true. For
     * example, "2" is true, while "0", "-3", "yes" and null are all false.
     */
    public boolean getResourceValue(String value, Context context){
        if(value == null)
            return false;

        if(value.compareToIgnoreCase("true") == 0)
            return true;
        else{
            try {
                int result = Integer.parseInt(value);
                if(result < 1)
                    return false;
                else
                    return true;
            } catch (NumberFormatException e) {
                return false;
            }
        }
    }

    @Override
    public int getTextPaddingLeft() {
        return getInteger(mIDTextMarginLeft, mTextMarginLeft);
    }

    @Override
    public int getToolbarHeight() {
        return getInteger(mIDToolbarHeight, mToolbarHeight);
    }

    @Override
    public int getToolbarImageID(int btnIndex, String id, boolean normal) {
        String btnKey = null;
        String focusKey = null;

        if(btnIndex == 0){
            btnKey = "DH_ImageBtn1_Normal";
            focusKey = "DH_ImageBtn1_Focus";
        }
        else if(btnIndex == 1){
            btnKey = "DH_ImageBtn2_Normal";
            focusKey = "DH_ImageBtn2_Focus";
        }
        else if(btnIndex == 2){
            btnKey = "DH_ImageBtn3_Normal";
            focusKey = "DH_ImageBtn3_Focus";
        }else {
            return 0;
        }

        int imageID = 0;
        // Any key counts, including another button's default key: passing "DH_ImageBtn3_Normal"
        // with btnIndex 0 returns button 3's image.
        if(id == null || !mBtnimage.containsKey(id)){
            if(normal) {
                imageID = mBtnimage.get(btnKey);
            }
            else {
                imageID = mBtnimage.get(focusKey);
            }
        }else{
            imageID = mBtnimage.get(id);
        }
        return imageID;
    }

    @Override
    public boolean getToolbarPosFlag() {
        return mToolbarOnTop;
    }

    @Override
    public int getWindowMoveFlag() {
        // Literal from Win_MoveFlag read through getIntByString, 0 when absent or not a number.
        return mMovePolicy;
    }

    @Override
    public boolean isToolbarTextMarquee() {
        return isToolbarMarquee;
    }

    public int px2dip(Context context, float pxValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5F);
    }

    @Override
    public void setControlImage(ResourceType resKey, View v) {
        // Routes to the matching private setter. Keys with no case here, such as Progress_View,
        // leave the view untouched.
        switch(resKey){
            case Reflash_Image:
                setReflashImage(v);
                break;
            case Open_Image:
                setOpenImage(v);
                break;
            case Replay_Image:
                setReplayImage(v);
                break;
            case Cloud_LeftImage:
                setLeftImage(v);
                break;
            case Cloud_LeftUpImage:
                setLeftUpImage(v);
                break;
            case Cloud_LeftDownImage:
                setLeftDownImage(v);
                break;
            case Cloud_RightImage:
                setRightImage(v);
                break;
            case Cloud_RightUpImage:
                setRightUpImage(v);
                break;
            case Cloud_RightDownImage:
                setRightDownImage(v);
                break;
            case Cloud_UpImage:
                setUpImage(v);
                break;
            case Cloud_DownImage:
                setDownImage(v);
                break;
            case Cloud_InImage:
                setInImage(v);
                break;
            case Cloud_OutImage:
                setOutImage(v);
                break;
        }
    }

    @Override
    public void setPlayWinBackground(View v) {
        // Uses the single PlayWinBG color, which was stored for both the normal and focus states.
        mPlayWinColor.setNormalBackground(v);

    }

    @Override
    public void setSurfaceFocusBackground(View v) {
        mSurfaceColor.setFocusBackground(v);
    }

    @Override
    public void setSurfaceNormalBackground(View v) {
        mSurfaceColor.setNormalBackground(v);
    }

    @Override
    public void setToolbarFocusBackground(View v) {
        mToolbarColor.setFocusBackground(v);
    }

    public void setToolbarHeight(int height){
        // Clears the resource id so the new literal is what getToolbarHeight returns; that getter
        // otherwise prefers a resource-defined height.
        mIDToolbarHeight = 0;
        mToolbarHeight = height;
    }

    public void setToolbarImage(String id, int imageID) {
        // Adds or replaces a named image that getToolbarImageID returns when called with this name
        // as id. Reusing a DH_ImageBtn* key replaces that button's default.
        mBtnimage.put(id, imageID);
    }

    @Override
    public void setToolbarNormalBackground(View v) {
        mToolbarColor.setNormalBackground(v);
    }

    @Override
    public void setToolbarProperty(TextView v) {
        // A dimension resource comes back from getDimensionPixelSize, and dip/dp text was
        // converted at parse time, so both are pixels and use COMPLEX_UNIT_PX. A bare number or
        // one with sp goes to setTextSize(float), which treats it as sp. With density 2, "12dp"
        // becomes 24 px, while "12sp" stays 12 sp.
        if (mIDTextSize != 0 || mTextSizeIsPx)
            v.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize(mIDTextSize, mTextSize));
        else
            v.setTextSize(getTextSize(mIDTextSize, mTextSize));
        v.setTextColor(getColor(mIDTextColor, mTextColor));
    }

    /**
     * Each cloud direction image is looked up by resource name. A missing attribute leaves its id
     * at 0, and the matching set*Image helper then skips it.
     */
    public void tryReadCloudImageProperty(Context context, AttributeSet attrs){
        String id = CommonUtils.getAttrValue(attrs, "Cloud_LeftImage");
        mCloud_LeftImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_LeftUpImage");
        mCloud_LeftUpImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_LeftDownImage");
        mCloud_LeftDownImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_RightImage");
        mCloud_RightImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_RightUpImage");
        mCloud_RightUpImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_RightDownImage");
        mCloud_RightDownImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_UpImage");
        mCloud_UpImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_DownImage");
        mCloud_DownImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_InImage");
        mCloud_InImage = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Cloud_OutImage");
        mCloud_OutImage = getResourceID(id, context);
    }

    public void tryReadControlImageProperty(Context context, AttributeSet attrs){
        String id = CommonUtils.getAttrValue(attrs, "Reflash_Image");
        mReflash_Image = getResourceID(id, context);
        id = CommonUtils.getAttrValue(attrs, "Open_Image");
        mOpen_Image = getResourceID(id, context);

        // An absent attribute, or text that parseDouble rejects such as a value with a unit,
        // leaves the scaling at 0.
        String openImageScaling = CommonUtils.getAttrValue(attrs, "Open_Image_Scaling");
        if(openImageScaling != null){
            try{
                mOpen_Image_Scaling = Double.parseDouble(openImageScaling);
            }catch(Exception e){
                mOpen_Image_Scaling = 0;
            }
        }else{
            mOpen_Image_Scaling = 0;
        }

        id = CommonUtils.getAttrValue(attrs, "Replay_Image");
        mReplay_Image = getResourceID(id, context);
    }

    public void tryReadProgressViewProperty(Context context, AttributeSet attrs){
        String id = CommonUtils.getAttrValue(attrs, "Progress_View");
        mProgress_View = getResourceID(id, context);
    }

    public void tryReadWinColorProperty(Context context, AttributeSet attrs){
        // The literal color strings and fallback colors go to ControlColor, which the
        // set*Background methods later use to apply them.
        mSurfaceColor.setColor(context,
                CommonUtils.getAttrValue(attrs, "Normal_SurfaceBG"),
                CommonUtils.getAttrValue(attrs, "Focus_SurfaceBG"),
                Color.GRAY);
        mToolbarColor.setColor(context,
                CommonUtils.getAttrValue(attrs, "Normal_ToolbarBG"),
                CommonUtils.getAttrValue(attrs, "Focus_ToolbarBG"),
                Color.GRAY);
        // The same attribute feeds both states, so the play window keeps one color whatever its
        // focus.
        mPlayWinColor.setColor(context,
                CommonUtils.getAttrValue(attrs, "PlayWinBG"),
                CommonUtils.getAttrValue(attrs, "PlayWinBG"),
                Color.LTGRAY);
        // A name that resolves to a resource is read again on each getCellBorderColor call.
        // Otherwise the text is parsed as a color once, here.
        String id = CommonUtils.getAttrValue(attrs, "CellBorderColor");
        mIDCellBorderColor = getResourceID(id, context);
        if(mIDCellBorderColor == 0)
            mCellBorderColor = getColorByString(id, Color.rgb(56,149,253));
    }

    public void tryReadToolbarImageProperty(Context context, AttributeSet attrs){
        // Every default key is stored even when its attribute is missing, with 0 as the value, so
        // the six keys getToolbarImageID falls back on are present.
        String id = CommonUtils.getAttrValue(attrs, "DH_ImageBtn1_Normal");
        mBtnimage.put("DH_ImageBtn1_Normal", getResourceID(id, context));
        id = CommonUtils.getAttrValue(attrs, "DH_ImageBtn1_Focus");
        mBtnimage.put("DH_ImageBtn1_Focus", getResourceID(id, context));

        id = CommonUtils.getAttrValue(attrs, "DH_ImageBtn2_Normal");
        mBtnimage.put("DH_ImageBtn2_Normal", getResourceID(id, context));
        id = CommonUtils.getAttrValue(attrs, "DH_ImageBtn2_Focus");
        mBtnimage.put("DH_ImageBtn2_Focus", getResourceID(id, context));

        id = CommonUtils.getAttrValue(attrs, "DH_ImageBtn3_Normal");
        mBtnimage.put("DH_ImageBtn3_Normal", getResourceID(id, context));
        id = CommonUtils.getAttrValue(attrs, "DH_ImageBtn3_Focus");
        mBtnimage.put("DH_ImageBtn3_Focus", getResourceID(id, context));

        // Padding and gap follow the id-or-literal pattern: an integer resource name wins,
        // otherwise the text is read as pixels with dip/dp converted. Absent or unparsable text
        // gives 0.
        id = CommonUtils.getAttrValue(attrs, "DH_ImageBtn_PaddingRight");
        mIDBtnMarginRight = getResourceID(id, context);
        if (mIDBtnMarginRight == 0 )
            mBtnMarginRight = getIntByString(id, 0);
        id = CommonUtils.getAttrValue(attrs, "DH_ImageBtn_Gap");
        mIDBtnGap = getResourceID(id, context);
        if (mIDBtnGap == 0)
            mBtnGap = getIntByString(id, 0);
    }

    public void tryReadToolbarTextProperty(Context context, AttributeSet attrs){
        String id = CommonUtils.getAttrValue(attrs, "DH_Text");
        // Only the resource id is kept for DH_Text; a literal string here is not stored.
        mIDTextString = getResourceID(id, context);

        id = CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextColor");
        mIDTextColor = getResourceID(id, context);
        if(mIDTextColor == 0)
            mTextColor = getColorByString(id, Color.BLACK);
        id = CommonUtils.getAttrValue(attrs, "DH_Toolbar_Height");
        mIDToolbarHeight = getResourceID(id, context);
        if(mIDToolbarHeight == 0)
            mToolbarHeight = getIntByString(id, 22);
        id = CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextSize");
        mIDTextSize = getResourceID(id, context);
        if(mIDTextSize == 0) {
            mTextSize = getFloatByString(id, 8);
            // Tells setToolbarProperty the size is already in pixels. Text such as "14sp" or "14"
            // leaves it false.
            mTextSizeIsPx = id != null && (id.indexOf("dip") != -1 || id.indexOf("dp") != -1);
        }

        id = CommonUtils.getAttrValue(attrs, "DH_Toolbar_TextMarquee");
        // Absent or non-numeric text defaults to 1, so marquee stays on unless the text is a
        // number below 1. "0" and "0.5" turn it off, while "false" fails to parse and leaves it
        // on.
        isToolbarMarquee = getIntByString(id, 1) > 0 ? true : false;

        id = CommonUtils.getAttrValue(attrs,"DH_Text_PaddingLeft");
        mIDTextMarginLeft = getResourceID(id, context);
        if(mIDTextMarginLeft == 0 )
            mTextMarginLeft = getIntByString(id, 0);
    }

    public void tryReadWindowPolicyProperty(Context context, AttributeSet attrs){
        String id = CommonUtils.getAttrValue(attrs, "Win_MoveFlag");
        mMovePolicy = getIntByString(id, 0);

        id = CommonUtils.getAttrValue(attrs, "Win_ToolbarPos");
        // Only "top" in any letter case sets the flag; an absent attribute or any other text
        // leaves it false.
        if (id == null){
            mToolbarOnTop = false;
        }
        else if (id.compareToIgnoreCase("top") == 0)
            mToolbarOnTop = true;
        else
            mToolbarOnTop = false;
    }


    /**
     * Same lookup as the second half of getToolbarImageID, with the key pair passed in by the
     * caller.
     */
    private int getBtnImageID(String id, boolean normal, String btnKey, String focusKey){
        int imageID = 0;

        if(id == null || !mBtnimage.containsKey(id)){
            if(normal) {
                imageID = mBtnimage.get(btnKey);
            }
            else {
                imageID = mBtnimage.get(focusKey);
            }
        }else{
            imageID = mBtnimage.get(id);
        }

        return imageID;
    }

    private int getColor(int id, int defaultColor)
    {
        // An id of 0 means the attribute named no resource, so the literal default is returned.
        // Otherwise the color resource is read at call time.
        if (id == 0)
            return defaultColor;
        else
            return mContext.getResources().getColor(id);
    }

    private int getInteger(int id, int defaultValue)
    {
        if (id == 0)
            return defaultValue;
        else
            return mContext.getResources().getInteger(id);
    }

    private float getTextSize(int id, float defaultSize)
    {
        if (id == 0)
            return defaultSize;
        else
            return mContext.getResources().getDimensionPixelSize(id);
    }

    private void setDownImage(View v){
        // Leaves the view's current background alone when no image resource was found; each of the
        // other set*Image helpers follows the same rule.
        if(getResourceID(ResourceType.Cloud_DownImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_DownImage));
    }

    private void setInImage(View v){
        if(getResourceID(ResourceType.Cloud_InImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_InImage));
    }

    private void setLeftDownImage(View v){
        if(getResourceID(ResourceType.Cloud_LeftDownImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftDownImage));
    }

    private void setLeftImage(View v){
        if(getResourceID(ResourceType.Cloud_LeftImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftImage));
    }

    private void setLeftUpImage(View v){
        if(getResourceID(ResourceType.Cloud_LeftUpImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_LeftUpImage));
    }

    private void setOpenImage(View v){
        if(getResourceID(ResourceType.Open_Image) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Open_Image));
    }

    private void setOutImage(View v){
        if(getResourceID(ResourceType.Cloud_OutImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_OutImage));
    }

    private void setReflashImage(View v){
        if(getResourceID(ResourceType.Reflash_Image) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Reflash_Image));
    }

    private void setReplayImage(View v){
        if(getResourceID(ResourceType.Replay_Image) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Replay_Image));
    }

    private void setRightDownImage(View v){
        if(getResourceID(ResourceType.Cloud_RightDownImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_RightDownImage));
    }

    private void setRightImage(View v){
        if(getResourceID(ResourceType.Cloud_RightImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_RightImage));
    }

    private void setRightUpImage(View v){
        if(getResourceID(ResourceType.Cloud_RightUpImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_RightUpImage));
    }


    private void setUpImage(View v){
        if(getResourceID(ResourceType.Cloud_UpImage) != 0)
            v.setBackgroundResource(getResourceID(ResourceType.Cloud_UpImage));
    }

    public int getColorByString(String color, int defaultColor)
    {
        int numberColor = defaultColor;

        // ControlColor.isColorValue decides whether the text is a color. Null text, or text it
        // rejects, returns the default.
        if ((color == null) || (!ControlColor.isColorValue(color)))
            return defaultColor;

        numberColor = ControlColor.getColorValue(color);

        return numberColor;
    }

    public int getIntByString(String pix, int defaultValue)
    {
        // "dip" is checked before "dp"; with density 2, "10dip" gives 20. Plain text is parsed as
        // a float and truncated, so "12.7" gives 12. Text that does not parse, such as "abc",
        // returns the default.
        if (pix == null)
        {
            return defaultValue;
        }

        if (pix.indexOf("dip") != -1)
        {
            String tmpStr = pix.replace("dip", "");
            return dip2px(mContext, Float.valueOf(tmpStr));
        }

        if(pix.indexOf("dp") != -1){
            String tmpStr = pix.replace("dp", "");
            return dp2px(mContext, Float.valueOf(tmpStr));
        }

        try
        {
            return (int) Float.valueOf(pix).floatValue();
        }
        catch (NumberFormatException e)
        {
        }

        return defaultValue;
    }

    public float getFloatByString(String pix, float defaultValue)
    {
        if (pix == null)
        {
            return defaultValue;
        }

        if (pix.indexOf("dip") != -1)
        {
            String tmpStr = pix.replace("dip", "");
            return (float) dip2px(mContext, Float.valueOf(tmpStr));
        }

        if(pix.indexOf("dp") != -1){
            String tmpStr = pix.replace("dp", "");
            return (float)dp2px(mContext, Float.valueOf(tmpStr));
        }

        if(pix.indexOf("sp") != -1){
            pix = pix.replace("sp", "");
        }

        try
        {
            return Float.valueOf(pix);
        }
        catch (NumberFormatException e)
        {
        }

        return defaultValue;
    }

}

/*
 * Converts a CMS device main type and sub type into a combined DeviceType, and builds lists of
 * combined type values for one main type. covDeviceType picks a DeviceType begin entry for the
 * main type and adds the sub type to that entry's integer value. The two-argument
 * getCMSDevMainTypeListEVO runs that conversion over an array of sub types. The one-argument
 * version chooses which CMSDevMainTypeListEVO array to pass in. The class keeps no state besides
 * its constant tables, so its methods can be called in any order.
 */
package com.android.business.expressSDK.common;

import com.android.business.entity.DeviceType;

import java.util.ArrayList;
import java.util.List;

public class DeviceCommFunc {
    /**
     * Main type codes that covDeviceType and the list switch compare against the caller's
     * deviceMainType; every value here is distinct, so at most one branch can match.
     */
    public static class CMSDevMainType {
        public static final int DEV_ENC = 1;
        public static final int DEV_DEC = 2;
        public static final int DEV_ALARM = 3;
        public static final int DEV_TVWALL = 4;
        public static final int DEV_BAYONET = 5;
        public static final int DEV_MARTIX = 6;
        public static final int DEV_IVS = 7;
        public static final int DEV_DOORCTRL = 8;
        public static final int DEV_PE = 9;
        public static final int DEV_VOICE = 10;
        public static final int DEV_VSC = 11;
        public static final int DEV_IP = 12;
        public static final int DEV_MULTIFUN_ALARM = 13;
        public static final int DEV_SLUICE = 14;
        public static final int DEV_ELECTRIC = 15;
        public static final int DEV_LED = 16;
        public static final int DEV_PATROL = 17;
        public static final int DEV_VIBRATIONFIBER = 18;
        public static final int DEV_SENTRY_BOX = 19;
        public static final int DEV_COURT = 20;
        public static final int DEV_VIDEO_TALK = 21;
        public static final int DEV_BROADCAST = 22;
        public static final int DEV_VIDEO_RECORD_SERVER = 23;
        /**
         * Codes jump from 23 to 33. Only values that have a branch in covDeviceType are converted
         * through a begin entry; any other code takes the -1 path.
         */
        public static final int DEV_DISPATCHER = 33;
        public static final int DEV_EMERGENCY = 34;
        // 可视访客设备大类
        public static final int DEV_GUEST_MACHINE = 30;
        /**
         * 下面的Entrance，barrier，display与CMSDevMainTypeListEVO.X_XXX_LIST要保持对应
         **/
        public static final int DEV_ENTRANCE = 35;
        public static final int DEV_BARRIER = 36;
        public static final int DEV_DISPLAY = 37;

        // 显式类控制（场景）
        public static final int DEV_EXPLICIT_CONTROL = 45;

        /**
         * DEV_CONSUME has a branch both in covDeviceType and in the list switch. A newly added
         * main type needs both: without the first it converts from -1, and without the second it
         * gets the encoder list.
         */
        public static final int DEV_CONSUME = 88;

    }

    /**
     * Sub type codes for each main type. covDeviceType adds each entry to its main type's begin
     * value, so each entry yields one combined value, and array order becomes the order of the
     * returned list.
     */
    public static class CMSDevMainTypeListEVO {
        /**
         * Also used as the fallback list for any main type that the switch does not name.
         */
        public static final int[] DEV_ENC_LIST = {1, 2, 3, 5, 6, 10, 26, 34, 35, 43};
        public static final int[] DEV_ALARM_LIST = {1, 2, 3};
        public static final int[] DEV_BAYONET_LIST = {1};
        public static final int[] DEV_IVS_LIST = {4};
        public static final int[] DEV_DOORCTRL_LIST = {1, 15, 16, 17, 18, 19, 21, 22};
        public static final int[] DEV_PE_LIST = {1, 2, 3, 4, 5};
        public static final int[] DEV_VIDEO_TALK_LIST = {2,3,4,5,6,7,8,9,10,11,12,14,15,17};
        public static final int[] DEV_GUEST_MACHINE_LIST = {1,2};
        public static final int[] DEV_ENTRANCE_LIST = {8,16};
        public static final int[] DEV_BARRIER_LIST = {1,2,3,5};
        public static final int[] DEV_DISPLAY_LIST = {1,2,3};
        public static final int[] DEV_EXPLICIT_CONTROL_LIST = {2,4,6};
        public static final int[] DEV_CONSUME_LIST = {1,2};

    }

    /**
     * Returns the DeviceType whose integer value is the main type's begin value plus
     * deviceSubType. For example, main type 1 with sub type 3 looks up DEV_TYPE_ENC_BEGIN's value
     * plus 3. The sum is not checked here, so parseToEnum decides what comes back when no entry
     * matches.
     */
    public static DeviceType covDeviceType(int deviceMainType, int deviceSubType) {
        // -1 remains the lookup value only when no main type branch matches.
        int iDeviceType = -1;
        DeviceType mainType = null;

        // Each constant is compared in turn, and the first match sets the begin entry.
        if (CMSDevMainType.DEV_ENC == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_ENC_BEGIN;
        } else if (CMSDevMainType.DEV_DEC == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_DEC_BEGIN;
        } else if (CMSDevMainType.DEV_TVWALL == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_TVWALL_BEGIN;
        } else if (CMSDevMainType.DEV_BAYONET == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_BAYONET_BEGIN;
        } else if (CMSDevMainType.DEV_MARTIX == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_MATRIX_BEGIN;
        } else if (CMSDevMainType.DEV_IVS == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_IVS_BEGIN;
        } else if (CMSDevMainType.DEV_ALARM == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_ALARM_BEGIN;
        } else if (CMSDevMainType.DEV_DOORCTRL == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_DOORCTRL_BEGIN;
        } else if (CMSDevMainType.DEV_PE == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_PE_BEGIN;
        } else if (CMSDevMainType.DEV_VOICE == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_VOICE_BEGIN;
        } else if (CMSDevMainType.DEV_IP == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_IP_BEGIN;
        } else if (CMSDevMainType.DEV_MULTIFUN_ALARM == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_MULTIFUNALARM_BEGIN;
        } else if (CMSDevMainType.DEV_SLUICE == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_SLUICE_BEGIN;
        } else if (CMSDevMainType.DEV_ELECTRIC == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_ELECTRIC_BEGIN;
        } else if (CMSDevMainType.DEV_LED == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_LED_BEGIN;
        } else if (CMSDevMainType.DEV_PATROL == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_PATROL_BEGIN;
        } else if (CMSDevMainType.DEV_VIBRATIONFIBER == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_VIBRATIONFIBER_BEGIN;
        } else if (CMSDevMainType.DEV_SENTRY_BOX == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_SENTRY_BOX_BEGIN;
        } else if (CMSDevMainType.DEV_COURT == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_COURT_BEGIN;
        } else if (CMSDevMainType.DEV_VIDEO_TALK == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_VIDEO_TALK_BEGIN;
        } else if (CMSDevMainType.DEV_BROADCAST == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_BROADCAST_BEGIN;
        } else if (CMSDevMainType.DEV_VIDEO_RECORD_SERVER == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_VIDEO_RECORD_SERVER_BEGIN;
        } else if (CMSDevMainType.DEV_DISPATCHER == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_DISPATCHER_BEGIN;
        } else if (CMSDevMainType.DEV_EMERGENCY == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_EMERGENCY_BEGIN;
        } else if (CMSDevMainType.DEV_GUEST_MACHINE == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_GUEST_MACHINE_BEGIN;
        } else if (CMSDevMainType.DEV_ENTRANCE == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_ENTRANCE_BEGIN;
        } else if (CMSDevMainType.DEV_BARRIER == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_BARRIER_BEGIN;
        } else if (CMSDevMainType.DEV_DISPLAY == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_DISPLAY_BEGIN;
        } else if (CMSDevMainType.DEV_EXPLICIT_CONTROL == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_EXPLICIT_CONTROL_BEGIN;
        }else if (CMSDevMainType.DEV_CONSUME == deviceMainType) {
            mainType = DeviceType.DEV_TYPE_CONSUME_BEGIN;
        } else {
            // Unmatched main types are resolved from -1 instead of from a begin value. This
            // includes DEV_VSC (11), which has no branch in this chain.
            return DeviceType.parseToEnum(iDeviceType);
        }

        // The sub type is an offset from the begin entry. For example, DEV_DOORCTRL with sub type
        // 15 gives the DOORCTRL begin value plus 15.
        iDeviceType = DeviceType.getIntValue(mainType) + deviceSubType;
        return DeviceType.parseToEnum(iDeviceType);
    }

    /**
     * Maps a main type to the combined values of its listed sub types. Thirteen main types have
     * their own array. Every other code, including DEV_DEC and unknown values, gets the encoder
     * list converted with DEV_ENC as the main type. Every branch assigns a list built by the
     * overload, so the result is never null.
     */
    public static List<Integer> getCMSDevMainTypeListEVO(int deviceMainType) {
        List<Integer> list = null;

        switch (deviceMainType) {
        case CMSDevMainType.DEV_ENC: {
            list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_ENC, CMSDevMainTypeListEVO.DEV_ENC_LIST);
        }
            break;
        case CMSDevMainType.DEV_ALARM: {
            list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_ALARM, CMSDevMainTypeListEVO.DEV_ALARM_LIST);
        }
            break;
        case CMSDevMainType.DEV_BAYONET: {
            list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_BAYONET, CMSDevMainTypeListEVO.DEV_BAYONET_LIST);
        }
            break;

        case CMSDevMainType.DEV_IVS: {
            list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_IVS, CMSDevMainTypeListEVO.DEV_IVS_LIST);
        }
            break;
        case CMSDevMainType.DEV_DOORCTRL:
            list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_DOORCTRL, CMSDevMainTypeListEVO.DEV_DOORCTRL_LIST);
            break;
        case CMSDevMainType.DEV_PE:
            list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_PE, CMSDevMainTypeListEVO.DEV_PE_LIST);
            break;
        case CMSDevMainType.DEV_VIDEO_TALK: {
            list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_VIDEO_TALK, CMSDevMainTypeListEVO.DEV_VIDEO_TALK_LIST);
        }
            break;
            case CMSDevMainType.DEV_GUEST_MACHINE: {
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_GUEST_MACHINE, CMSDevMainTypeListEVO.DEV_GUEST_MACHINE_LIST);
            }
                break;
            case CMSDevMainType.DEV_ENTRANCE: {
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_ENTRANCE, CMSDevMainTypeListEVO.DEV_ENTRANCE_LIST);
            }
                break;
            case CMSDevMainType.DEV_BARRIER: {
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_BARRIER, CMSDevMainTypeListEVO.DEV_BARRIER_LIST);
            }
                break;
            case CMSDevMainType.DEV_DISPLAY: {
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_DISPLAY, CMSDevMainTypeListEVO.DEV_DISPLAY_LIST);
            }
                break;
            case CMSDevMainType.DEV_EXPLICIT_CONTROL: {
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_EXPLICIT_CONTROL, CMSDevMainTypeListEVO.DEV_EXPLICIT_CONTROL_LIST);
            }
                break;
            case CMSDevMainType.DEV_CONSUME: {
                list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_CONSUME, CMSDevMainTypeListEVO.DEV_CONSUME_LIST);
            }
                break;
        default:
            // 未知大类按编码器处理
            list = getCMSDevMainTypeListEVO(CMSDevMainType.DEV_ENC, CMSDevMainTypeListEVO.DEV_ENC_LIST);
            break;
        }

        return list;
    }

    /**
     * Converts each sub type with covDeviceType and collects getValue() results in array order.
     * Duplicates in the array are kept, and an empty array gives an empty list. The caller's main
     * type is used unchanged, so one without a branch in covDeviceType converts through the -1
     * path.
     */
    public static List<Integer> getCMSDevMainTypeListEVO(int deviceMainType, int[] deviceSubTypeList) {
        List<Integer> list = new ArrayList<Integer>();
        DeviceType Type = null;
        for (int deviceSubType : deviceSubTypeList) {
            Type = covDeviceType(deviceMainType, deviceSubType);
            list.add(Type.getValue());
        }
        return list;
    }
}

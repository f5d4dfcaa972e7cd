package com.bytedance.msdk.api.reward;

/**
 * Stand-in for the ad mediation SDK (an ad service): the reward that a played ad grants.
 */
public class RewardItem {
}

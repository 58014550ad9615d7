/*
 * Holds the app's blood pressure rules and reading material. classify maps a systolic and
 * diastolic pair to a level from 0 to 5. loadKnowledgeTypes fills the shared knowledgeTypes array
 * with four built-in types of questions and answers. The array is filled once and then read by
 * screens such as HealthTipClickAction, which must call loadKnowledgeTypes before reading it.
 */
package app.main.core.util

import com.miletia.guanjia.R
import com.miletia.guanjia.bean.KnowledgeTypeBean
import com.miletia.guanjia.bean.KnowledgeTypeBean.KnowledgeBean

object BloodPressureHelper {
    /** The knowledge types, once loadKnowledgeTypes has run. */
    var knowledgeTypes: Array<KnowledgeTypeBean>? = null

    /**
     * The level of a reading: 0 low, 1 normal, 2 elevated, 3 stage one, 4 stage two, 5 severe. Low
     * when either value is below its floor; otherwise the higher of the two values' levels.
     */
    fun classify(sys: Int, dia: Int): Int {
        // The low check comes first, so 85/95 gives 0 even though 95 alone would be level 4.
        if (sys < 90 || dia < 60) return 0
        val sysLevel = when {
            // The top bound is strict: 180 is level 4 and 181 is level 5.
            sys > 180 -> 5
            sys >= 140 -> 4
            sys >= 130 -> 3
            sys >= 120 -> 2
            else -> 1
        }
        val diaLevel = when {
            // Also strict here: a diastolic of 120 is level 4 and 121 is level 5.
            dia > 120 -> 5
            dia >= 90 -> 4
            // Diastolic has no level 2: any value from 60 to 79 gives 1.
            dia >= 80 -> 3
            else -> 1
        }
        // For example, 135/92 gives sysLevel 3 and diaLevel 4, so the reading is level 4.
        return maxOf(sysLevel, diaLevel)
    }

    fun loadKnowledgeTypes() {
        // Returns at once after the first call, so every later caller shares the same array.
        if (knowledgeTypes != null) return
        knowledgeTypes = arrayOf(
            KnowledgeTypeBean(
                1, "认识血压", R.drawable.knowledge_cover_basics,
                KnowledgeBean("什么是血压？", "血压是血液流动时对血管壁产生的压力，通常指动脉血压，单位是毫米汞柱（mmHg）。"),
                KnowledgeBean("收缩压和舒张压是什么？", "心脏收缩时动脉内的最高压力是收缩压（高压），心脏舒张时的最低压力是舒张压（低压）。"),
                KnowledgeBean("正常血压是多少？", "成人收缩压低于120 mmHg且舒张压低于80 mmHg为正常血压。")
            ),
            KnowledgeTypeBean(
                2, "高血压的危害", R.drawable.knowledge_cover_harm,
                KnowledgeBean("怎样算高血压？", "非同日三次测量，收缩压不低于140 mmHg或舒张压不低于90 mmHg，可诊断为高血压。"),
                KnowledgeBean("高血压会伤害哪些器官？", "长期高血压会损害心、脑、肾和眼底血管，增加冠心病、脑卒中和肾衰竭的风险。"),
                KnowledgeBean("没有症状需要治疗吗？", "需要。多数高血压患者没有明显症状，但器官损害仍在发生，应遵医嘱控制血压。")
            ),
            KnowledgeTypeBean(
                3, "饮食与生活", R.drawable.knowledge_cover_diet,
                KnowledgeBean("每天吃多少盐合适？", "成人每天食盐不超过5克，少吃咸菜、腌肉等高盐食品。"),
                KnowledgeBean("运动对血压有帮助吗？", "有。每周进行至少150分钟中等强度的有氧运动，如快走、游泳，有助于降低血压。"),
                KnowledgeBean("还有哪些生活习惯要注意？", "戒烟限酒、控制体重、保证睡眠、保持心情平稳。")
            ),
            KnowledgeTypeBean(
                4, "正确测量血压", R.drawable.knowledge_cover_measure,
                KnowledgeBean("测量前要做什么准备？", "测量前30分钟不吸烟、不喝咖啡、不运动，排空膀胱，安静坐5分钟。"),
                KnowledgeBean("什么时候测量最好？", "早上起床后1小时内（服药和早餐前）和晚上睡前各测一次，每次测2到3遍取平均值。"),
                KnowledgeBean("测量时的姿势是怎样的？", "坐直，背部有支撑，双脚平放，上臂和心脏保持同一高度，袖带松紧以能插入一指为宜。")
            )
        )
    }
}

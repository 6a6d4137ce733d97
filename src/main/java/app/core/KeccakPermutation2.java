/*
 * Mixes the 32-bit int lanes of the KeccakState2 held in the state field. It uses only AND, OR,
 * XOR and NOT, with no shifts, arithmetic, loops or branches, so bit i of every lane it writes
 * depends only on bit i of the lanes it reads. onResult reads the lanes it needs into locals
 * before the writes that replace them, then stores results back; many of these results are the
 * lane's old value XORed with a new mix. Lanes read early and rewritten later in the same call
 * therefore contribute the values left by the previous call, or by whoever filled the state before
 * the first call.
 */
package app.core;

/**
 * Applies one fixed Boolean network to the lanes of a KeccakState2, reading some lanes and
 * overwriting others in place. Running it twice changes the state twice, so each call is a
 * separate step and calls are not interchangeable.
 */
public final class KeccakPermutation2 implements ByteArrayCallback {

    /**
     * Final only fixes the reference; the KeccakState2 it points to stays mutable, and onResult is
     * the code here that writes to it.
     */
    public final KeccakState2 state;

    /**
     * Stores the reference it is given, so every change made by onResult shows up in that same
     * KeccakState2 object. A null argument is accepted here, but onResult then throws a
     * NullPointerException when it reads the first lane.
     */
    public KeccakPermutation2(KeccakState2 keccak) {
        state = keccak;
    }

    // Boolean mixing round over the shared state words; both arrays are ignored.
    @Override
    public final void onResult(byte[] input, byte[] output) {
        // The field is read once into this local, and every lane access below goes through it.
        KeccakState2 s = state;
        int t0 = s.lane0;
        int lane1 = s.lane1;
        int lane2 = s.lane2;
        int t1 = s.lane3;
        // Java gives & a higher precedence than ^, and ^ a higher precedence than |, so this is
        // (t0 ^ lane1 ^ lane2) | t1; for one bit with t0=1, lane1=1, lane2=0, t1=0 the result is
        // 0.
        int t2 = t0 ^ lane1 ^ lane2 | t1;
        int lane4 = s.lane4;
        // t3 is reused by most of the expressions up to t36, so lane5 through lane8 and lane4
        // influence much of the first half of the mix.
        int t3 = (s.lane5 | lane4) ^ s.lane6 ^ s.lane7 ^ s.lane8;
        int t4 = s.lane9;
        int t5 = t4 & t3;
        int lane10 = s.lane10;
        int t6 = t3 ^ t4;
        int t7 = t6 ^ lane10;
        int t8 = s.lane11;
        int t9 = ~t8;
        // Parsed as (t6 & ~lane11) ^ t7, because & binds before ^.
        int t10 = t6 & t9 ^ t7;
        int t11 = (t3 | t4) ^ s.lane12 ^ s.lane13;
        int t12 = s.lane14 ^ t3;
        int t13 = t4 & ~t3;
        int t14 = t13 ^ s.lane15;
        int t15 = t7 ^ t14 & t8;
        int t16 = ~t13;
        int t17 = t4 & t16;
        int t18 = t17 ^ s.lane16 ^ s.lane17;
        int t19 = lane10 & t16;
        int t20 = t7 ^ (t13 ^ t19) & t8;
        int t21 = lane10 & t13 ^ t8 & ~t12;
        // t5 ^ (lane10 & ~t17) ^ (~(t19 ^ t3) & t8); each & term is taken before the XORs combine
        // them.
        int t22 = t5 ^ lane10 & ~t17 ^ ~(t19 ^ t3) & t8;
        int t23 = ~t4;
        int t24 = t3 & t23;
        int t25 = t5 ^ lane10 ^ t8 & (t6 ^ lane10 & (t24 | t4));
        int t26 = lane10 & t24;
        int t27 = t3 ^ t26;
        int t28 = t27 ^ ~(t6 & lane10) & t8;
        int t29 = t7 ^ t8 & ~t27;
        int t30 = t24 ^ s.lane18;
        int t31 = t9 & t30 ^ t12;
        int t32 = (t30 | t8) ^ t14;
        int t33 = t27 ^ (t13 ^ t26 | t8);
        int t34 = t3 ^ t8 & (t24 ^ lane10 & ~t24);
        int t35 = t14 ^ (t8 | t4 ^ t26);
        int t36 = t17 ^ lane10 & t3 ^ t26 & t8;
        int t37 = s.lane19;
        int t38 = t37 & lane4;
        int t39 = s.lane20;
        int t40 = s.lane21;
        int t41 = (t38 ^ t39) & t40 ^ s.lane22 ^ s.lane23;
        int t42 = s.lane24;
        int t43 = t38 & ~t42;
        int t44 = s.lane25;
        int t45 = s.lane26;
        int t46 = s.lane27;
        // The old lane28, lane29 and lane30 values are XORed in here, and lane30 is rewritten on
        // the next line, so the new lane30 flips at each bit where its old value is 1 and
        // everything else is unchanged.
        int t47 = (~(t44 ^ t43) & t40 ^ t45 | t46) ^ s.lane28 ^ s.lane29 ^ s.lane30;
        s.lane30 = t47;
        int t48 = s.lane31;
        int lane32 = s.lane32;
        int lane33 = s.lane33;
        int lane34 = s.lane34;
        int t49 = s.lane35;
        int t50 = s.lane36;
        int t51 = ~t47;
        int lane37 = s.lane37;
        int lane38 = s.lane38;
        int t52 = ~lane38;
        // t53 is masked by ~lane38, so it is zero at every bit where lane38 is 1.
        int t53 = (lane37 ^ t50 & t51 ^ (lane34 | lane32 ^ t47 & t49)) & t52;
        int t54 = s.lane39;
        int lane40 = s.lane40;
        int t55 = (t54 | t47) ^ lane40 | lane34;
        int t56 = t22 & t47 ^ t32;
        int t57 = s.lane41 & t51 ^ lane37 ^ s.lane42;
        int t58 = (s.lane43 & t51 ^ t8) & ~lane34;
        int t59 = s.lane44 & t51 | lane34;
        int t60 = ~(t36 ^ ~t11 & t47) & t48 ^ (t28 ^ t47 & ~t21) ^ s.lane45;
        s.lane45 = t60;
        int lane46 = s.lane46;
        int t61 = s.lane47;
        int t62 = s.lane48 ^ (t29 ^ t47 & ~t34 ^ (t33 ^ t47 & ~t18) & t48);
        s.lane48 = t62;
        // lane155 is read here but rewritten much later in this method, so its contribution comes
        // from the previous call.
        int t63 = ((lane33 ^ (lane32 | t47) | lane34) ^ (lane33 ^ s.lane155 & t51)) & t52 ^ (lane46 ^ t47 ^ t61) ^ s.lane49;
        s.lane49 = t63;
        int lane50 = s.lane50;
        // lane51 is stored and not read again in this method; it is the OR of lane50 and the
        // freshly updated lane49.
        s.lane51 = lane50 | t63;
        int lane52 = s.lane52;
        int t64 = t56 ^ (t25 ^ ~t31 & t47) & t48 ^ s.lane53;
        s.lane53 = t64;
        // Unlike its neighbours, lane54 does not fold in its own old value; it ends with t1, the
        // value lane3 had on entry.
        s.lane54 = t10 ^ ~t35 & t47 ^ t48 & ~(t20 ^ t47 & t15) ^ t1;
        int t65 = (t8 ^ s.lane55 & t51 ^ t58 | lane38) ^ t57 ^ s.lane56;
        s.lane56 = t65;
        int t66 = t60 | t65;
        int t67 = ~t60;
        int t68 = t65 & t67;
        int t69 = t65 ^ t66;
        int t70 = t55 ^ (t50 ^ (s.lane57 | t47));
        int t71 = ((lane34 | lane52 & t47) ^ (s.lane58 | t47) | lane38) ^ t70 ^ s.lane59;
        s.lane59 = t71;
        int lane60 = s.lane60;
        int t72 = ~lane60;
        int t73 = t71 & t72;
        int t74 = lane40 ^ (s.lane61 | t47) ^ t59 ^ t53 ^ s.lane62;
        s.lane62 = t74;
        int t75 = ~t74;
        int t76 = t64 & t75;
        int t77 = s.lane63;
        int t78 = s.lane64 ^ (t46 | t77 ^ t43 ^ t40 & t43) ^ t2 ^ s.lane65;
        s.lane65 = t78;
        int lane66 = s.lane66;
        int t79 = lane66 | t78;
        int lane67 = s.lane67;
        int t80 = lane67 | t78;
        int t81 = s.lane68;
        int t82 = ~t81;
        int t83 = t80 & t82;
        int t84 = ~lane67;
        int t85 = t80 & t84;
        int t86 = t81 | t80;
        int t87 = t78 ^ lane67;
        int t88 = t81 | t87;
        int t89 = ~lane66;
        int t90 = t87 & t89;
        int t91 = s.lane69;
        int lane70 = s.lane70;
        int lane71 = s.lane71;
        int t92 = (t78 ^ t88 ^ (t87 ^ t91) & t89 ^ (lane70 | t87 ^ t88 ^ (lane66 | t80))) & ~lane71;
        int t93 = t87 ^ t81;
        int lane72 = s.lane72;
        int t94 = lane72 & t78;
        int t95 = t78 ^ lane70;
        // The chained assignment stores the value in lane73 and also keeps it in t96 for later
        // use.
        int t96 = s.lane73 = t95 ^ lane72;
        int t97 = lane72 & ~(lane70 | t78);
        int t98 = s.lane74;
        int t99 = s.lane75;
        int t100 = t78 & t84;
        int t101 = t100 & t82;
        int t102 = ~(t97 ^ t98) & t99;
        int t103 = s.lane76;
        int t104 = ~lane70;
        int t105 = t78 & lane67;
        int t106 = lane67 & ~t105;
        int t107 = t81 | t106;
        int t108 = (t107 ^ t79) & t104;
        int t109 = t93 ^ (lane66 | t107);
        int t110 = t106 ^ t86;
        int t111 = t105 & t82;
        // t37 still holds the lane19 value read on entry, so the new lane19 is that old value
        // XORed with a mix of t78 and its neighbours.
        int t112 = s.lane19 = t105 ^ t83 ^ lane66 ^ (t78 ^ t111 ^ (t105 ^ t111) & t89) & t104
                ^ (lane71 | t78 ^ t110 & t89 ^ (t110 ^ t90) & t104) ^ t37;
        int t113 = ~t78;
        int t114 = lane67 & t113;
        int t115 = t114 ^ s.lane77;
        int t116 = (t78 ^ t101 ^ (lane66 | t85 ^ t101) ^ (t87 ^ t101 ^ t103) & t104 | lane71)
                ^ (t80 ^ (t81 | t105) ^ (t100 ^ t83) & t89 ^ (s.lane78 ^ t115 | lane70)) ^ s.lane79;
        s.lane79 = t116;
        int t117 = t116 | t63;
        int t118 = ~t116;
        int t119 = t63 & t118;
        int t120 = t62 | t119 ^ lane50 & t117;
        int t121 = ~t62;
        // lane63 was already consumed into t78, so overwriting it here does not change any earlier
        // term.
        s.lane63 = t117 & t121;
        int t122 = t63 ^ t117;
        int t123 = t115 ^ (t85 ^ t107) & t89 ^ lane70 ^ t92 ^ s.lane80;
        s.lane80 = t123;
        int t124 = t123 ^ t65;
        int t125 = t124 ^ t68;
        int t126 = t123 ^ t124 & t67;
        int t127 = t124 ^ t60;
        int t128 = t123 & t65 ^ t66;
        int t129 = ~t123;
        int t130 = t65 & t129;
        int t131 = t65 & ~t130;
        int t132 = t130 & t67;
        int t133 = t65 ^ t132;
        int t134 = t130 ^ t60;
        int t135 = t123 ^ t132;
        int t136 = ~t65;
        int t137 = t123 & t136;
        int t138 = t137 ^ t68;
        int t139 = t60 | t137;
        int t140 = t137 ^ t139;
        int t141 = t137 & t67;
        int t142 = (t65 | t137) & t67;
        int t143 = t131 ^ t142;
        int t144 = t65 | t123;
        int t145 = s.lane12 = t144 ^ t142;
        int t146 = t124 ^ (t60 | t144);
        int t147 = t114 & t89;
        // The compound ^= folds the new mix into lane81 in place, and t148 receives the updated
        // value.
        int t148 = s.lane81 ^= t109 ^ (lane70 | t147) ^ (lane71 | t147 ^ t108);
        int t149 = t78 & lane70;
        int t150 = lane70 & t113;
        int t151 = lane70 & ~t150;
        int t152 = lane72 & t150;
        int t153 = s.lane82;
        int t154 = t78 & t104;
        // Parsed as (t150 ^ (lane72 & t154)) | t4, so any bit set in t4 forces t155 to 1 there.
        int t155 = t150 ^ lane72 & t154 | t4;
        int lane83 = s.lane83;
        int t156 = (t150 ^ lane72 & t149 ^ t155 ^ t99 & ~(t149 ^ t94 ^ (t150 | t4))) & ~t48;
        int t157 = t154 ^ t97;
        int t158 = t96 ^ (t4 | t157) ^ t99 & ~(t78 ^ (t4 | t151));
        // lane85 is read here before it is rewritten near the end, and the last term XORs in the
        // old lane84.
        s.lane84 = t78 ^ lane72 & ~t151 ^ (t150 ^ t153 | t4) ^ t99 & ~(t157 ^ t151 & t23) ^ (t48 | s.lane85 ^ t99 & t157) ^ s.lane84;
        int t159 = lane70 | t154;
        int t160 = t158 ^ t48 & ~(lane83 ^ t155 ^ t99 & ~(t154 ^ t152 ^ t159 & t23)) ^ s.lane86;
        s.lane86 = t160;
        int t161 = t160 ^ lane60;
        int t162 = t71 & t160 ^ t161;
        int t163 = t160 ^ t71 & ~t161;
        int t164 = ~t160;
        int t165 = t71 & t164;
        int t166 = t67 & t160;
        // lane82 and lane83 were read into t153 and lane83 earlier, so those reads keep the entry
        // values even though both lanes are replaced here.
        s.lane82 = t166;
        s.lane20 = t160 & ~t166;
        int t167 = s.lane2 = t60 & t160;
        int t168 = t160 & t72;
        s.lane83 = t168;
        int t169 = t71 & t168;
        int t170 = t71 & (t168 | lane60);
        int t171 = t168 ^ t170;
        int t172 = lane60 & t160;
        int t173 = t172 ^ t169;
        s.lane28 = t173;
        int t174 = t172 ^ t165;
        int t175 = t161 ^ t165;
        s.lane87 = t175;
        // Two nested stores: lane89 = t60 & ~t160, then lane88 = lane89 | t160, which equals t60 |
        // t160. With t60=1 and t160=0 at a bit, both lanes get 1 there.
        int t176 = s.lane88 = (s.lane89 = t60 & t164) | t160;
        int t177 = lane60 & t164;
        int t178 = t71 & t177;
        int t179 = t161 ^ t178;
        int t180 = lane60 & ~t177;
        int t181 = t180 ^ t73;
        int t182 = ~t180;
        int t183 = lane60 ^ t71 & t182;
        int t184 = t180 ^ t71 & t172;
        int t185 = lane60 ^ t178;
        s.lane90 = t60 ^ t160;
        int t186 = t160 ^ t165;
        int t187 = t160 | lane60;
        int t188 = t187 ^ t165;
        int t189 = t161 ^ t71 & ~t187;
        int t190 = t187 ^ t178;
        int t191 = t187 ^ t169;
        s.lane26 = t191;
        int t192 = lane60 ^ t165;
        int t193 = lane72 & t159;
        // lane57 is set from t96 and t193, and lane92 is read here before its rewrite further
        // down; lane91 XORs in its own old value.
        int t194 = s.lane91 = (s.lane57 = t96 ^ t4 & t193) ^ s.lane92 ^ t156 ^ s.lane91;
        // This XORs in t42, the entry value of lane24, rather than the old lane74, which was
        // captured as t98 before this write.
        int t195 = s.lane74 = t158 ^ (t48 | t152 ^ (t95 ^ t193 | t4) ^ t102) ^ t42;
        int lane93 = s.lane93;
        int lane94 = s.lane94;
        int t196 = s.lane95;
        // lane96 and lane97 are read here and replaced later by t231 and t337, so this uses their
        // entry values.
        int t197 = s.lane96 ^ t196 & ~(lane93 & ~lane4 ^ lane94) ^ s.lane97;
        int lane98 = s.lane98;
        int t198 = t197 & lane98;
        int t199 = ~t198;
        int t200 = s.lane99;
        int t201 = t200 & t198;
        int t202 = t200 & t199;
        int lane100 = s.lane100;
        int t203 = t197 ^ lane98;
        s.lane32 = t203;
        int t204 = lane100 & ~t203;
        int lane101 = s.lane101;
        int t205 = t200 & t203;
        int t206 = t197 ^ t205;
        int t207 = lane100 & ~t206;
        int t208 = ~lane101;
        int t209 = (t197 ^ t207) & t208;
        int t210 = t203 ^ t201 ^ lane100 & (t198 ^ t202) ^ (lane101 | t202 ^ t207);
        int t211 = t197 | lane98;
        int t212 = t206 ^ (lane100 | lane98 ^ t200 & t211) ^ (t198 ^ t201 ^ t204 | lane101);
        int lane102 = s.lane102;
        int t213 = lane102 & t212;
        int t214 = t212 | lane102;
        int t215 = lane98 ^ t205 ^ lane100 & ~(t199 & lane98 ^ t202) ^ (t203 ^ ~t211 & t200 ^ t204) & t208;
        // ~lane102 & t215 selects t215 only at bits where lane102 is 0; lane103 then XORs in its
        // old value.
        int t216 = t210 ^ ~lane102 & t215 ^ s.lane103;
        s.lane103 = t216;
        int t217 = s.lane104 = t170 ^ t216 & t182;
        int t218 = s.lane22 = t183 ^ (t171 | t216);
        int t219 = ~t216;
        int t220 = s.lane18 = t173 ^ lane60 & t219;
        // t221 through t228 are prepared before t271 exists and are combined with it afterwards.
        // For example, t272 = t221 ^ (t271 & t226) ^ t49 gives t221 ^ t49 at bits where t271 is 0
        // and t221 ^ t226 ^ t49 where it is 1.
        int t221 = t181 ^ t216 & t191 ^ (t175 ^ t216 & ~t191) & t118;
        int t222 = (t173 ^ t216 & t173 | t116) ^ t217;
        int t223 = t218 ^ (t160 ^ ~t190 & t216) & t118;
        int t224 = ((t188 | t216) ^ t191) & t118 ^ t220;
        int t225 = (s.lane37 = ~t188 & t216 ^ t186) ^ (t183 ^ t216 & t174) & t118;
        int t226 = (s.lane7 = t168 ^ ~t162 & t216) ^ (t163 ^ ~t175 & t216 | t116);
        int t227 = t189 ^ t186 & t216 ^ (t189 ^ t216 & t192 | t116);
        int t228 = t179 ^ ~t184 & t216 ^ (t181 ^ t185 & t219 | t116);
        int t229 = s.lane105 = t210 ^ ~t215 & lane102 ^ s.lane105;
        int t230 = t211 ^ t202 ^ s.lane106 ^ t209;
        s.lane107 = t214 ^ t230 ^ s.lane107;
        // The new lane96 XORs in lane4's entry value, held in the local lane4, and the old lane4
        // is replaced further down.
        int t231 = t230 ^ t213 ^ lane4;
        s.lane96 = t231;
        int t232 = t112 & t231;
        s.lane61 = t231 ^ t232;
        int t233 = ~t231;
        int t234 = t112 & t233;
        int t235 = lane4 ^ (t42 | lane4);
        int lane108 = s.lane108;
        int t236 = ~t46;
        int t237 = t41 ^ ((t235 ^ lane108) & t236 ^ s.lane109) & ~t1 ^ s.lane110;
        s.lane110 = t237;
        int t238 = ~t237;
        int t239 = ~(s.lane111 & t238) & lane102;
        int lane112 = s.lane112;
        int lane113 = s.lane113;
        int lane114 = s.lane114;
        int t240 = s.lane115;
        int lane116 = s.lane116;
        int lane117 = s.lane117;
        int t241 = s.lane118;
        int lane119 = s.lane119;
        int t242 = lane119 ^ t237 & ~t241;
        int t243 = s.lane120;
        int t244 = (lane114 & t237 ^ t240) & lane102;
        // lane120's old value is used complemented and masked by t237, then lane121's entry value
        // is XORed in before lane121 itself is rewritten below.
        int t245 = s.lane120 = ~t243 & t237 ^ s.lane121;
        int t246 = s.lane122;
        int t247 = s.lane123;
        int t248 = s.lane124;
        int t249 = ~t248;
        int t250 = lane113 ^ t237 & lane112 ^ t239 ^ ((lane112 | t237) ^ t241 ^ ~(lane117 ^ ~lane116 & t237) & lane102) & t249 ^ t40;
        s.lane21 = t250;
        // From here to lane128, lanes are bitwise functions of just t112, t250 and t231.
        int t251 = s.lane108 = t112 & t250;
        int t252 = t250 & t233;
        s.lane112 = t252 ^ t112;
        s.lane111 = t112 & t252;
        int t253 = ~t250 & t231;
        s.lane123 = t253;
        s.lane106 = t253 ^ t234;
        s.lane121 = t112 & t253 ^ t253;
        s.lane36 = t250 ^ t232;
        int t254 = t250 | t231;
        s.lane113 = t254;
        s.lane109 = t112 & ~(s.lane23 = t254 & t233);
        // (t112 & ~t254) ^ t254 reduces to t112 | t254; with t112=1 and t250=t231=0 at a bit, t254
        // is 0 and lane4 becomes 1.
        s.lane4 = t112 & ~t254 ^ t254;
        int t255 = t250 & t231;
        s.lane93 = t255;
        int t256 = ~t255;
        int t257 = t112 & t255;
        s.lane29 = t255 ^ t257;
        int t258 = t231 & t256;
        s.lane94 = t112 & t256 ^ t258;
        int t259 = t112 & ~t258;
        s.lane125 = t253 ^ t259;
        s.lane126 = t254 ^ t259;
        s.lane92 = t195 & ~t259;
        s.lane52 = t254 ^ t257;
        s.lane127 = t250 ^ t231;
        s.lane128 = t253 ^ t251;
        int t260 = s.lane129;
        // lane116 is rewritten inside this expression from its local copy and t260, which holds
        // the entry value of lane129.
        int t261 = ~(t247 ^ ~t246 & t237) & lane102 ^ (s.lane116 = (lane116 | t237) ^ t260);
        int t262 = t245 ^ ~(s.lane130 & t238) & lane102;
        // lane131 is both read and written here: its new value is lane119 ^ (old lane131 | t237).
        int t263 = t261 ^ ((s.lane131 = lane119 ^ (s.lane131 | t237)) ^ t244) & t249 ^ s.lane132;
        s.lane132 = t263;
        int t264 = ~t263;
        int t265 = ~t148;
        // t265 is ~t148, so lane114 is cleared at every bit where the updated lane81 is 1.
        s.lane114 = (t167 ^ t60 & t264) & t265;
        s.lane122 = t148 | t176 & t264;
        s.lane46 = t148 | t176 ^ ~t176 & t263;
        int lane133 = s.lane133;
        int t266 = t134 & t264;
        s.lane5 = t148 | t263 & t164;
        int t267 = s.lane42 = t143 ^ (t263 | t131) ^ t229 & ~(t145 ^ t266);
        s.lane47 = t265 & (t166 & t264);
        // Three nested stores: lane41, then lane17, then lane67, which XORs in its entry value
        // held in the local lane67.
        int t268 = s.lane67 = (s.lane17 = ~((s.lane41 = t146 & t264) ^ t266 & t229) & lane133 ^ t267) ^ lane67;
        s.lane72 = t124 ^ (t140 | t263) ^ t229 & (t69 ^ (t144 | t263))
                ^ (t139 ^ t135 & t264 ^ t229 & ~(t123 ^ (t128 | t263))) & lane133 ^ lane72;
        s.lane134 = t127 ^ t263 & t133 ^ t229 & ~(t123 ^ t263 & t126)
                ^ (t123 ^ ~t125 & t263 ^ t263 & t68 & t229) & lane133 ^ s.lane134;
        int t269 = ~(t138 ^ t229 & ~(t130 ^ (t263 | t134))) & lane133 ^ ((t123 ^ t141 & t264) & t229 ^ (t127 ^ t263))
                ^ lane98;
        s.lane98 = t269;
        int lane135 = s.lane135;
        int t270 = s.lane136;
        int lane137 = s.lane137;
        int t271 = (t260 ^ ~s.lane138 & t237 ^ (~t270 & t237 ^ lane137) & lane102 | t248) ^ (t242 ^ (lane135 & t237 ^ t241) & lane102) ^ s.lane139;
        s.lane139 = t271;
        // t271 now picks between the pairs prepared above; lane58, lane75, lane102 and lane140
        // each get one selected value.
        int t272 = t221 ^ t271 & t226 ^ t49;
        s.lane58 = t272;
        s.lane75 = t222 ^ ~t227 & t271 ^ t99;
        s.lane102 = lane102 ^ (t223 ^ t271 & t225);
        int t273 = s.lane140 = t228 ^ ~t224 & t271 ^ s.lane140;
        int t274 = (t240 ^ s.lane141 & t237 | t248) ^ t262 ^ s.lane142;
        s.lane142 = t274;
        int t275 = ~t274;
        int t276 = t194 & t275;
        int t277 = t65 | t194 & t274 ^ t274;
        int t278 = t235 ^ s.lane143;
        // lane144 is read here before its rewrite later, and lane145 XORs in its own old value.
        int t279 = (t1 | t278 ^ t278 & t236) ^ s.lane144 ^ s.lane145;
        s.lane145 = t279;
        int t280 = lane101 | t279;
        int t281 = lane101 ^ t279;
        int t282 = lane38 | t281;
        int lane146 = s.lane146;
        int t283 = t279 & t208;
        int t284 = t283 & t52;
        int t285 = lane101 & ~t279;
        int t286 = t285 ^ lane38;
        int t287 = lane38 | t285;
        int t288 = ~(lane101 ^ t287 ^ s.lane147) & lane146;
        s.lane148 = t283 ^ t287;
        int t289 = t279 | t285;
        int t290 = t289 ^ t282;
        int t291 = t286 ^ t49 & ~(t279 ^ t289 & t52) ^ ~(t279 & t52 ^ t49 & ~(t280 ^ t284)) & lane146;
        // | is applied last, so every bit set in t200 (lane99) forces lane149 to 1. Elsewhere the
        // old lane149 only contributes where lane146 is 1.
        s.lane149 = t200 | (t283 ^ t284) & t49 ^ (t285 ^ t285 & t52 ^ s.lane149) & lane146;
        s.lane24 = (lane38 ^ (t49 | t287)) & lane146;
        int t292 = t280 ^ t287;
        // lane150 is read here before it is replaced by t344, and lane151 XORs in its old value.
        int t293 = (t288 ^ (s.lane150 ^ t292)) & ~t200 ^ (t286 ^ (t49 | t290) ^ ~((t282 ^ t281) & ~t49) & lane146) ^ s.lane151;
        s.lane151 = t293;
        int t294 = t293 ^ t274;
        int t295 = t194 & ~t294;
        int t296 = ~t293;
        int t297 = t195 | t293 ^ t64;
        int t298 = t74 ^ t293;
        int t299 = ~t195;
        int t300 = t74 & t293;
        int t301 = t64 & t300;
        int t302 = t195 | t300 ^ t301;
        int t303 = ~t300;
        int t304 = t293 & t303;
        int t305 = s.lane33 = t298 ^ t64 & ~t304;
        int t306 = t304 ^ t64;
        int t307 = t195 & ~t306;
        int t308 = t300 ^ t64;
        int t309 = t301 & t299;
        int t310 = t64 & t296;
        int t311 = t293 & t274;
        int t312 = t311 ^ t194 & ~t311;
        int t313 = t65 | t311 ^ t295;
        int t314 = t311 ^ t194 & t294;
        // t129 is ~t123, so the final term only contributes at bits where t123 is 0.
        int t315 = t294 ^ t194 & t293 ^ (t311 ^ t194 & t296) & t136 ^ (t312 ^ t65 & ~t314) & t129;
        s.lane152 = t315;
        int t316 = t293 & t75;
        int t317 = t298 ^ t64 ^ t316 & t195;
        int t318 = (t316 ^ t298 & t299) & t231;
        int t319 = (t316 ^ t64 & t303) & t195;
        int t320 = t64 & t293;
        int t321 = t231 & ~(t300 ^ t320 ^ (t298 ^ t310) & t195);
        int t322 = t293 | t274;
        int t323 = t194 & ~(t322 & t275);
        int t324 = (t312 ^ (t65 | t322)) & t129;
        int t325 = t194 & t322;
        int t326 = t325 ^ t65 & t314 | t123;
        int t327 = t322 ^ t194 & (t275 & t293) ^ (t65 | t295) ^ (t325 ^ t311 & t136) & t129;
        int t328 = ~t64 & t327;
        int t329 = t64 & ~t327;
        int t330 = t74 | t293;
        int t331 = t330 & t296;
        int t332 = ~t331;
        int t333 = t330 ^ t64 & t316 ^ t195 & t332;
        int t334 = t64 & t330;
        int t335 = t331 ^ t334 ^ t195 & ~(t300 ^ t64 & t332) ^ t231 & ~(t304 ^ t320 ^ t195 & ~(t331 ^ t76));
        int t336 = t293 ^ t334;
        s.lane153 = t336;
        int lane154 = s.lane154;
        // The result ends with ^ t197, so lane97 carries the value derived earlier from lane96,
        // lane95 and lane97's entry value.
        int t337 = t306 ^ t195 ^ t231 & t332 ^ lane154 & ~(t336 ^ t319 ^ t318) ^ t197;
        s.lane97 = t337;
        s.lane136 = t337 & ~(t269 & t337);
        int t338 = s.lane15 = t269 | t337;
        int t339 = ~t337;
        // (t269 | t337) & ~t337 reduces to t269 & ~t337.
        s.lane155 = t338 & t339;
        s.lane135 = t269 ^ t337;
        s.lane69 = ~t269 & t337;
        s.lane13 = t269 & t339;
        int t340 = t335 ^ ~(t336 ^ t297 ^ t321) & lane154 ^ lane38;
        s.lane55 = t340;
        s.lane14 = ~t272 & t340;
        s.lane25 = t340 & t272;
        int t341 = t74 ^ t334;
        int t342 = t274 & t296;
        int t343 = t342 ^ t276 ^ t313 ^ t324;
        // The inner store sets lane144 first, and lane141 is then masked with ~lane144 and t272.
        s.lane141 = t272 & ~(s.lane144 = (t343 | t64) ^ t315 ^ lane146);
        // lane1 was consumed at entry into lane1's local, so rewriting it here affects only the
        // next call.
        s.lane31 = (s.lane1 = t64 & t343 ^ t315) ^ t48;
        int t344 = t342 ^ t323 ^ t277 ^ t326;
        s.lane150 = t344;
        int t345 = t344 ^ t329 ^ t248;
        s.lane124 = t345;
        int t346 = t273 & ~t345;
        s.lane95 = t346 & t268;
        s.lane130 = t273 & t345;
        // lane138 and lane6 both receive t346, and both were read near the top before this write.
        s.lane138 = t346;
        s.lane6 = t346;
        // lane68 and lane66 are each stored inside the expression, and lane143 gets their OR.
        s.lane143 = (s.lane68 = t344 ^ t328 ^ t81)
                | (s.lane66 = t317 ^ ~(t341 ^ t309) & t231 ^ (t302 ^ ~(t308 ^ t195 & ~(t300 ^ t310)) & t231) & lane154 ^ lane66);
        // The new lane8 ends with ^ t3, which already contains the entry values of lane4 through
        // lane8.
        s.lane8 = ~(t341 ^ ~(t304 ^ t310 ^ t307) & t231) & lane154
                ^ (t333 ^ (t305 ^ t195 & (t293 ^ t64 & (t74 & t296))) & t231) ^ t3;
        // lane85 is stored inside the expression, and lane156 then XORs in its old value.
        int t347 = t291 ^ (t290 ^ t49 & (s.lane85 = t281 ^ t287) ^ lane146 & t292 | t200) ^ s.lane156;
        s.lane156 = t347;
        int t348 = ~t63 & t347;
        s.lane157 = t116 | t348;
        // lane3's entry value was captured as t1, and it now becomes ~t348 & t347, which reduces
        // to t347 & t63.
        int t349 = t116 | (s.lane3 = ~t348 & t347);
        int t350 = t348 ^ t349;
        s.lane77 = t350;
        int t351 = t348 ^ t117;
        s.lane76 = t351;
        s.lane158 = t351 & lane50;
        s.lane147 = t63 ^ t347 & t118;
        int t352 = t63 ^ t347;
        int t353 = t352 ^ t117;
        s.lane159 = t353;
        int t354 = ~lane50;
        s.lane43 = (s.lane39 = t116 | t352) ^ lane50 & ~t350;
        int t355 = s.lane78 = t347 | t63;
        int t356 = t63 & ~t347;
        // lane0 is masked by t121, which is ~t62, so it is zero wherever the new lane48 is 1.
        s.lane0 = (t63 ^ t356 & lane50) & t121;
        s.lane40 = (s.lane129 = lane50 & ~(t356 & t118) ^ t353) ^ t120;
        s.lane16 = (t122 ^ lane50 & ~(t356 ^ t117)) & t121;
        int t357 = s.lane115 = t349 ^ t356;
        int t358 = t116 | t356;
        s.lane117 = (t350 ^ (t355 ^ t358) & lane50 ^ (t119 ^ t353 & t354) & t121) & t219;
        int t359 = s.lane44 = t357 ^ lane50 & ~t358;
        // The whole value is ANDed with t216, so lane64 is zero at every bit where the new lane103
        // is 0; lane137 is set inside the expression.
        s.lane64 = t216 & ((((s.lane137 = t347 | t356) ^ t119) & t354 ^ t351) & t121 ^ t359);
    }
}

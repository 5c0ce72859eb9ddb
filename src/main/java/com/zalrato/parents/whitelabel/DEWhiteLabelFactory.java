/*
 * Picks the white label implementation from BuildConfig.FLAVOR, which Android Gradle product
 * flavors fix at build time, and offers flavor checks. Comparisons use equals on exact strings, so
 * a flavor whose name differs in case or spelling gets the default.
 */
package com.zalrato.parents.whitelabel;

import com.zalrato.parents.BuildConfig;

public final class DEWhiteLabelFactory {

    public static String FLAVOR_FUNDAMENTAL = "fundamental";
    public static String FLAVOR_UNIFICADO = "unificado";
    public static String FLAVOR_SOLEIL = "soleil";
    public static String FLAVOR_ESTRELA_DO_SABER = "estreladosaber";
    public static String FLAVOR_NOSSO_FRUTO = "nossofruto";
    public static String FLAVOR_FAVODEMEL = "favodemel";
    public static String FLAVOR_PSP = "psp";
    public static String FLAVOR_REDEDALTRO = "rededaltro";
    public static String FLAVOR_ESCOLABC = "escolabc";

    /**
     * Each call builds a new instance. A flavor matching no branch gets DEWhiteLabelDefault.
     */
    public static DEWhiteLabelInterface getWhiteLabel(){
        String flavor = BuildConfig.FLAVOR;
        if(flavor.equals(FLAVOR_FUNDAMENTAL)){
            return new DEWhiteLabelFundamental();
        }else if(flavor.equals(FLAVOR_UNIFICADO)){
            return new DEWhiteLabelUnificado();
        }else if(flavor.equals(FLAVOR_SOLEIL)){
            return new DEWhiteLabelSoleil();
        }else if(flavor.equals(FLAVOR_ESTRELA_DO_SABER)){
            return new DEWhiteLabelEstrelaDoSaber();
        }else if(flavor.equals(FLAVOR_NOSSO_FRUTO)){
            return new DEWhiteLabelNossoFruto();
        }else if(flavor.equals(FLAVOR_PSP)){
            return new DEWhiteLabelPSP();
        }else if(flavor.equals(FLAVOR_REDEDALTRO)){
            return new DEWhiteLabelRedeDaltro();
        }else if(flavor.equals(FLAVOR_ESCOLABC)){
            return new DEWhiteLabelEscolaBC();
        }
        return new DEWhiteLabelDefault();
    }

    public static boolean isUnificado(){
        return BuildConfig.FLAVOR.equals(FLAVOR_UNIFICADO);
    }

    /**
     * True only for the FLAVOR_FUNDAMENTAL build, which getWhiteLabel maps to
     * DEWhiteLabelFundamental rather than DEWhiteLabelDefault.
     */
    public static boolean isDefault(){return BuildConfig.FLAVOR.equals(FLAVOR_FUNDAMENTAL);}

    /**
     * Package-private. It returns a fresh DEWhiteLabelDefault, which DEWhiteLabelRedeDaltro uses
     * to reach default click handling without going through its own overrides.
     */
    static DEWhiteLabelInterface getWhiteLabelDefault(){
        return  new DEWhiteLabelDefault();
    }

    public static boolean isCustomBundleApp(){
        return false;
    }

}

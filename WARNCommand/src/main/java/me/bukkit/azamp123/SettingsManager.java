/*
 * Rewrites the three broadcast keys "1", "2" and "3" in the plugin config for a given status, then
 * saves. For Active and Inactive it writes back each stored value as a string. For Error it
 * overwrites all three with a fixed warning. configgetter must be set before SetConfig runs, as
 * onEnable does.
 */
package me.bukkit.azamp123;

public class SettingsManager
{
    WARNCommand configgetter;
   
    public enum PluginStatus
    {
        Active, Inactive, Error 
    }
    public void SetConfig(PluginStatus status)
    {
        if(status==PluginStatus.Active)
        {
            Object Currentpath1=configgetter.getConfig().get("1");
            Object Currentpath2=configgetter.getConfig().get("2");
            Object Currentpath3=configgetter.getConfig().get("3");
            // Concatenating with "" turns each value into its string form, so an unset key is
            // stored as the text "null".
            configgetter.getConfig().set("1",""+Currentpath1);
            configgetter.getConfig().set("2",""+Currentpath2);
            configgetter.getConfig().set("3",""+Currentpath3);
            configgetter.saveConfig();
        }

        if(status==PluginStatus.Inactive)
            {
                Object Currentpath1=configgetter.getConfig().get("1");
                Object Currentpath2=configgetter.getConfig().get("2");
                Object Currentpath3=configgetter.getConfig().get("3");
                configgetter.getConfig().set("1",""+Currentpath1);
                configgetter.getConfig().set("2",""+Currentpath2);
                configgetter.getConfig().set("3",""+Currentpath3);
                configgetter.saveConfig();
            }
            if(status==PluginStatus.Error)
            {
                // With all three keys replaced, every later automatic broadcast shows this warning
                // until the keys are set again.
                configgetter.getConfig().set("1","ERROR OCCURED IN ADMIN TOOLS ADVANCED CONFIG PLEASE CHECK IMMEDIATLY ");
                configgetter.getConfig().set("2","ERROR OCCURED IN ADMIN TOOLS ADVANCED CONFIG PLEASE CHECK IMMEDIATLY ");
                configgetter.getConfig().set("3","ERROR OCCURED IN ADMIN TOOLS ADVANCED CONFIG PLEASE CHECK IMMEDIATLY ");
                configgetter.saveConfig();
            }
            
   }
}

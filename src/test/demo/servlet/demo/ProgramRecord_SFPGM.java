package demo;

import java.math.*;
import com.ibm.connector.as400.ProgramCallRecord;
import com.ibm.connector.as400.ProgramCallStruct;

public class ProgramRecord_SFPGM extends ProgramCallRecord
{

    public String getSfid()
    {
      return (String)getValue("SFPGM.sfid");
    }
    public void setSfid( String sfid )
    {
      setValue( "SFPGM.sfid", sfid );
    }



}

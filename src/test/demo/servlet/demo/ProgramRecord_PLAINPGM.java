package demo;

import java.math.*;
import com.ibm.connector.as400.ProgramCallRecord;
import com.ibm.connector.as400.ProgramCallStruct;

public class ProgramRecord_PLAINPGM extends ProgramCallRecord
{

    public String getTotal()
    {
      return (String)getValue("PLAINPGM.total");
    }
    public void setTotal( String total )
    {
      setValue( "PLAINPGM.total", total );
    }



}

/*
 * Reacts to a successful removal: shows a caption chosen by drag length, spawns a flying coin for
 * long drags, adds points and passes the removed count to an enemy team.
 */
package com.calvatec.jatek.jatek;

import com.calvatec.motor.rendszer.Beallitasok;

public class MJ_SikeresEltuntetesEsemeny extends SikeresEltuntetesEsemeny {
	public static MJ_JatekKepernyo jk;
	public static Beallitasok b;
	
	public MJ_SikeresEltuntetesEsemeny(MJ_JatekKepernyo jk) {
		MJ_SikeresEltuntetesEsemeny.jk=jk;
		if(b==null){
			b=Beallitasok.getInstance();
		}
	}

	@Override
	public void eltuntet(int tipus, int db, int osszehuzottElemekSzama, int db2, int db3) {
		// Captions cover 5-7, 8-12, 13-17 and over 17; shorter drags show none.
		if(osszehuzottElemekSzama>=5 && osszehuzottElemekSzama<=7) jk.startFelirat(b.nyelv.getSzoveg("zf_o57"));
		if(osszehuzottElemekSzama>=8 && osszehuzottElemekSzama<=12) jk.startFelirat(b.nyelv.getSzoveg("zf_o812"));
		if(osszehuzottElemekSzama>=13 && osszehuzottElemekSzama<=17) jk.startFelirat(b.nyelv.getSzoveg("zf_o1317"));
		if(osszehuzottElemekSzama>17) jk.startFelirat(b.nyelv.getSzoveg("zf_o17"));
		
		Erme er=null;
		// The coin starts at jk.jt's horizontal centre. It lands at a random x between one sixth
		// and about 57% of zf's width, 50 zoom units above zf's y.
		if(db3>=5) er= new Erme(jk,0,db3, jk.jt.getX()+jk.jt.getWidth()/2,jk.getY()+jk.jt.getHeight()/2,(float)(jk.zf.getWidth()/6f+jk.zf.getWidth()/2.5f*Math.random()),jk.zf.getY()+50*b.kt.vzoom);
		if(er!=null){
			jk.addActor(er);
			er.inditPoziciobol();
		}
		
		// the rightmost enemy team of the matching type receives the count
		EllenfelCsapat e=null;
		for(int i=0;i<jk.ellenfelek.size();i++){
			if(jk.ellenfelek.get(i).tipusID==tipus){
				if(e==null){
					e=jk.ellenfelek.get(i);
				}else{
					if(e.getX()<jk.ellenfelek.get(i).getX()){
						e=jk.ellenfelek.get(i);
					}
				}
			}
		}
		
		jk.pontNovelese(db2*10);
		
		if(e!=null){
			// The amount beyond the team's capacity goes on in a recursive call with zero counts,
			// so the caption, coin and points are not repeated; for example, capacity 10, current
			// 8 and incoming 5 fills 2 and recurses with 3.
			if(e.aktualisDb+db>e.db){
				int maradek= db-(e.db-e.aktualisDb);
				e.novelDB(e.db-e.aktualisDb);
				eltuntet(tipus,maradek,0,0,0);
			}else{
				e.novelDB(db);
			}
		}
	}

}
